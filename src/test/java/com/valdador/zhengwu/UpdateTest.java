package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.utils.UpdateManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UpdateTest extends PortalTestBase {

    @Test
    public void aNewerVersionIsOfferedAndInstalledOnceTheInstallPermissionIsGiven() throws Exception {
        server.setLatestVersion("1.1");
        MainActivity main = open(MainActivity.class, new Intent());
        AlertDialog offer = waitForOffer(null);
        assertEquals("发现新版本1.1，是否下载更新？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UpdateManager.REQUEST_INSTALL_PERMISSION, ask.requestCode);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted(main).getAction());
        assertEquals("package:com.valdador.zhengwu", ask.intent.getDataString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
        waitForOffer(offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted(main)) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.valdador.zhengwu.fileprovider/update/zhengwu-1.1.apk", install[0].getDataString());
        File apk = new File(main.getCacheDir(), "update/zhengwu-1.1.apk");
        assertEquals("zhengwu update package 1.1\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void decliningLeavesTheAppAsItIsAndAFailedDownloadSaysSo() throws Exception {
        server.setLatestVersion("1.1");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = open(MainActivity.class, new Intent());
        AlertDialog offer = waitForOffer(null);
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertNull(nextStarted(main));
        assertFalse(new File(main.getCacheDir(), "update").exists());

        MainActivity again = open(MainActivity.class, new Intent());
        AlertDialog second = waitForOffer(offer);
        server.stop();
        try {
            second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitForToast("下载失败");
        } finally {
            server.start(port());
        }
        assertNull(nextStarted(again));
    }

    private static AlertDialog waitForOffer(AlertDialog previous) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
