package com.valdador.zhengwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valdador.zhengwu.loading.DialogLoading;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Runs the app in Robolectric against the portal server stand-in, started on the port that
 * address.properties names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {
    /**
     * Static, so it is shared by every test in the class between the class hooks.
     */
    protected static PortalServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The path is relative to the working directory the tests run in.
        server = new PortalServer(new File("stubs/server/data.json"));
        server.start(port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Static state the app keeps across screens, which a previous test may have left set. */
    @Before
    public void resetStaticState() throws Exception {
        // DialogLoading keeps its count in a static field.
        DialogLoading.m_count = 0;
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended
        // right after a click dropped that runnable with its looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so a null receiver is used.
        enabled.setBoolean(null, true);
    }

    protected static int port() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/address.properties")) {
            properties.load(in);
        }
        return URI.create(properties.getProperty("host")).getPort();
    }

    /** Runs the main looper until the condition holds; requests run on real background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s. The 20 ms sleep between polls lets background threads post their
        // results.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a second, so that answers on their way get delivered. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // The condition stays false for a second, so the looper keeps being idled throughout.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger drag on the view from fromY to toY, in the view's own coordinates. */
    protected static void drag(View view, float fromY, float toY) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // DOWN, a MOVE to the midpoint, a MOVE to the end, then UP. For 300 to 200 that is 300,
        // 250, 200, 200, with events 50 ms apart at x = 100.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
    }

    protected static <T extends Activity> T open(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the started intent off the queue, so a second call does not see it again. Returns
        // null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
