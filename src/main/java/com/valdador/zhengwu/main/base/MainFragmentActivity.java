package com.valdador.zhengwu.main.base;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; a FragmentActivity so screens can host support fragments.
 */
public class MainFragmentActivity extends FragmentActivity {
}
