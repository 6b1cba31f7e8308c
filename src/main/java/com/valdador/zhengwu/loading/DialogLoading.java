package com.valdador.zhengwu.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.valdador.zhengwu.R;

/**
 * Shared loading dialog kept in static fields; m_count is 0 when no dialog is showing and 1 while
 * one is shown.
 */
public class DialogLoading {
    public static Dialog m_LodingDialog;
    public static int m_count;
    public static Context m_context;
    /** The Looper of the thread that shows m_LodingDialog; quit when the dialog is dismissed. */
    private static Looper m_looper;
    /** Set by a stop, cleared by a start: a dialog whose stop came first is not shown. */
    private static boolean m_stopped;
    public DialogLoading(Context context) {
        m_context = context;
        m_count = 0;
        m_LodingDialog = null;
    }

    /**
     * Shows the dialog on a new thread that gets its own Looper, so it can be called from any
     * thread; the Looper keeps that thread alive until StopLodingDialog quits it, and a thread
     * that shows no dialog ends at once.
     */
    public static synchronized void StartLodingDialog(Context context) {
        m_context = context;
        m_stopped = false;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    loading();
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Returns at once if a dialog is already counted, so overlapping requests show only one
     * dialog, or if a stop came after the last start.
     */
    public static synchronized void loading() {
        Log.e("m_count", String.valueOf(m_count));
        try {
            if (m_count != 0 || m_stopped) {
                // This thread shows no dialog, so its Looper ends as soon as it starts.
                Looper.myLooper().quit();
                return;
            }
            Log.e("m_count", String.valueOf(m_count));
            m_count++;
            if (m_count == 1) {
                m_looper = Looper.myLooper();
                m_LodingDialog = new Dialog(m_context, R.style.dialog_style);
                m_LodingDialog.setContentView(R.layout.dialog_loding_all);
                m_LodingDialog.setCanceledOnTouchOutside(true);
                Window w = m_LodingDialog.getWindow();
                w.setGravity(Gravity.CENTER);
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // This overrides the true set a few lines above; the dialog cannot be closed by
                // touching outside it.
                m_LodingDialog.setCanceledOnTouchOutside(false);
                Log.e("m_count", String.valueOf(m_count));
                if (m_LodingDialog != null) {
                    m_LodingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the count to 0 before dismissing, so the next StartLodingDialog can show a new
     * dialog, and ends the thread that showed it. Called before the dialog of the last start has
     * shown, it keeps that dialog from showing.
     */
    public static synchronized void StopLodingDialog() {
        try {
            m_stopped = true;
            if (m_count == 0) {
                return;
            }
            m_count = 0;
            if (m_count == 0 && m_LodingDialog != null) {
                m_LodingDialog.dismiss();
                m_looper.quitSafely();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
