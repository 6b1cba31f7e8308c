/*
 * Keeps one shared Context in a static field and uses it to read the display's size in pixels. It
 * also measures views with no size limit and moves focus to a view. The first getInstance call
 * picks the context; later calls ignore their argument.
 */
package com.valdador.zhengwu.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 获取窗口及View的尺寸
 * 
 */
public class WindowsUtil {
	public static WindowsUtil windowsUtil;
	private static Context context;

	public WindowsUtil(Context context) {
		// The constructor is public, so calling it directly replaces the shared context even after
		// the singleton exists.
		WindowsUtil.context = context;
	}

	public static WindowsUtil getInstance(Context c) {
		if (null == windowsUtil) {
			windowsUtil = new WindowsUtil(c);
		}
		return windowsUtil;
	}

	/**
	 * 获取当前窗口的宽
	 * 
	 * @return
	 */
	public int getWindowX() {

		return getWindowDisplay().widthPixels;
	}

	/**
	 * 获取当前窗口的高
	 * 
	 * @return
	 */
	public int getWindowY() {

		return getWindowDisplay().heightPixels;
	}

	/**
	 * 获取当前窗口
	 * 
	 * @return
	 */
	public DisplayMetrics getWindowDisplay() {
		// Builds a new DisplayMetrics on each call, so the values follow changes to the display
		// such as rotation.
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		return dm;
	}

	/**
	 * 获取View的宽
	 * 
	 * @param view
	 * @return
	 */
	public int getViewWidth(View view) {
		// With UNSPECIFIED and a size of 0 in both directions, the view reports its natural size
		// free of parent limits. The call overwrites the view's previous measurement.
		int w = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
		int h = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
		view.measure(w, h);
		return view.getMeasuredWidth();
	}

	/**
	 * 获取View的高
	 */
	public int getViewHeight(View view) {
		// Uses the same unconstrained measure as getViewWidth, reading the height instead.
		int w = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
		int h = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
		view.measure(w, h);
		return view.getMeasuredHeight();
	}

	/**
	 * requestFocus fails in touch mode unless the view is focusable in touch mode, which is why
	 * both flags are set before focus is requested.
	 */
	public void setScrollTop(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

}
