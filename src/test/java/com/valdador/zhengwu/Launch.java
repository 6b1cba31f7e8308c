/*
 * Starts at StartActivity, advances the looper clock two seconds so it starts its next screen, and
 * builds MainActivity from that intent. It waits until the news list has an adapter and the splash
 * image is gone, and lets pictures arrive. It then walks the window's view tree and draws that
 * tree into a bitmap; native graphics mode makes the drawing produce real pixels.
 */
package com.valdador.zhengwu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: runs the app from its launcher to the main screen against the server
 * stand-in, prints the texts shown there and saves a picture of it as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends PortalTestBase {

    @Test
    public void run() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The start screen's launch of the next screen falls due within two seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(start);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView news = main.findViewById(R.id.lv_main_newslist);
        View splash = main.findViewById(R.id.imageView);
        waitFor(() -> news.getAdapter() != null && splash.getVisibility() == View.GONE);
        // Picasso hands its pictures to the views after a delay on the looper's clock.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View root = main.getWindow().getDecorView();
        print(root);
        // Sized to the decor view as laid out; ARGB_8888 keeps full colour for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path assumes the run starts in the project directory, where target exists.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main-screen.png");
    }

    private static void print(View view) {
        // Skips an invisible or gone view together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
