package com.valdador.zhengwu.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户管理：登录的用户保存在SharedPreferences中
 */
public class UserManage {
    private static final String PREFS = "userInfo";
    private static final String USER_NAME = "userName";
    private static final String PASSWORD = "password";

    public static void UserLogin(Context context, String userName, String password) {
        prefs(context).edit()
                .putString(USER_NAME, userName)
                .putString(PASSWORD, password)
                .apply();
    }

    public static void LoginOut(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getUserName(Context context) {
        return prefs(context).getString(USER_NAME, "");
    }

    public static boolean getLoginState(Context context) {
        return !getUserName(context).equals("");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
