/*
 * Checks start-up and navigation: the splash handing over to the main screen, the loading dialog's
 * start and stop, the bottom tabs, and that every activity registered in the manifest can be
 * created. Each test builds its screens with Robolectric and drives the main looper by hand.
 * Timings are therefore in looper time, except where wall-clock time is measured.
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.StartActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.fragment.IndexFragment;
import com.valdador.zhengwu.main.base.fragment.InfopublicFragment;
import com.valdador.zhengwu.main.base.fragment.InteractFragment;
import com.valdador.zhengwu.main.base.fragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;

public class LaunchTest extends PortalTestBase {

    @Test
    public void splashOpensMainScreenWithTheNews() {
        // The start screen must hand over to MainActivity after two seconds of looper time and
        // finish itself.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Wall-clock start, used to check that the splash image stays up for at least three
        // seconds.
        long opened = System.currentTimeMillis();
        MainActivity main = open(MainActivity.class, next);
        ListView news = main.findViewById(R.id.lv_main_newslist);
        // The index tab's news list shows its first 20 items.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getCount() == 20);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName()).isVisible());
        // the stand-in's latest version is the app's own: no update offer
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        View splash = main.findViewById(R.id.imageView);
        waitFor(() -> splash.getVisibility() == View.GONE);
        assertTrue(System.currentTimeMillis() - opened >= 3000);
        // A first back press only warns with a toast, and the screen stays open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出《无锡政务发布》", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aLoadingDialogStoppedBeforeItShowsNeverShowsAndItsThreadsEnd() {
        WebDetailActivity screen = open(WebDetailActivity.class, new Intent().putExtra("url", "about:blank"));
        // Threads alive before the dialog is used, so threads the loading dialog adds can be found
        // at the end.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // The dialog held before this test; an unchanged field proves no dialog was made.
        Dialog none = DialogLoading.m_LodingDialog;
        DialogLoading.StartLodingDialog(screen);
        // Stopped straight after starting, so no dialog may be created.
        DialogLoading.StopLodingDialog();
        settle();
        assertSame(none, DialogLoading.m_LodingDialog);

        DialogLoading.StartLodingDialog(screen);
        waitFor(() -> DialogLoading.m_LodingDialog != none && DialogLoading.m_LodingDialog.isShowing());
        // Starting again while a dialog shows and then stopping once must still leave no dialog
        // showing.
        DialogLoading.StartLodingDialog(screen);
        DialogLoading.StopLodingDialog();
        settle();
        assertFalse(DialogLoading.m_LodingDialog.isShowing());
        // No thread started since the snapshot may still be running code of DialogLoading or its
        // nested classes; startsWith also matches names such as DialogLoading$1.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            assertFalse(!before.contains(thread) && Arrays.stream(thread.getStackTrace())
                    .anyMatch(frame -> frame.getClassName().startsWith(DialogLoading.class.getName())));
        }
    }

    @Test
    public void eachBottomTabShowsItsFragmentAndMarksItself() {
        MainActivity main = open(MainActivity.class, new Intent());
        int[] tabs = {R.id.ll_index_main, R.id.ll_index_infoPublic, R.id.ll_index_interact, R.id.ll_index_service};
        int[] icons = {R.id.iv_index_main, R.id.iv_index_infoPublic, R.id.iv_index_interact, R.id.iv_index_service};
        int[] labels = {R.id.tv_index_main, R.id.tv_index_infoPublic, R.id.tv_index_interact, R.id.tv_index_service};
        int[][] iconRes = {{R.drawable.shouye_nor, R.drawable.shouye_sel}, {R.drawable.gongkai_nor, R.drawable.gongkai_sel},
                {R.drawable.hudong_nor, R.drawable.hudong_sel}, {R.drawable.banshizhinan_nor, R.drawable.banshizhinan_sel}};
        Class<?>[] fragments = {IndexFragment.class, InfopublicFragment.class, InteractFragment.class, ServiceFragment.class};
        int red = main.getResources().getColor(R.color.zhengwu_red);
        int normal = main.getResources().getColor(R.color.zhengwu_normal);
        // Starts with tab 1 so the first click is a real change from the initial tab, and ends
        // back on tab 0.
        for (int t : new int[]{1, 2, 3, 0}) {
            main.findViewById(tabs[t]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(fragments[t].getName()).isVisible());
            for (int i = 0; i < 4; i++) {
                Fragment other = main.getSupportFragmentManager().findFragmentByTag(fragments[i].getName());
                // A fragment not yet added is null and counts as hidden.
                assertTrue(i == t || other == null || !other.isVisible());
                ImageView icon = main.findViewById(icons[i]);
                // iconRes holds the normal icon at index 0 and the selected icon at index 1.
                assertEquals(iconRes[i][i == t ? 1 : 0], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(i == t ? red : normal, ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void everyRegisteredScreenOpens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo("com.valdador.zhengwu", PackageManager.GET_ACTIVITIES).activities;
        // The manifest declares 17 activities, so adding a screen changes this count.
        assertEquals(17, activities.length);
        for (ActivityInfo info : activities) {
            // Every screen gets a title and a blank url, so screens that read these extras have
            // something to show without the network.
            Intent intent = new Intent().putExtra("title", info.name).putExtra("url", "about:blank");
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), intent).setup();
            // Idles so that work posted during creation runs too, and any failure surfaces for
            // this screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
