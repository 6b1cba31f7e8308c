package com.valdador.zhengwu.util;

import android.content.Context;

public class DisplayUtil {

    /**
     * 获取手机屏幕宽度(px)
     */
    public static int getMobileWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
