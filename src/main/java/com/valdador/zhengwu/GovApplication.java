/*
 * Runs at process start: turns on MobclickAgent debug mode without its automatic activity duration
 * tracking, then calls AddressManager.getInstance with this application.
 */
package com.valdador.zhengwu;

import android.support.multidex.MultiDexApplication;

import com.valdador.zhengwu.theApp.AddressManager;
import com.umeng.analytics.MobclickAgent;

public class GovApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        AddressManager.getInstance(this);
    }
}
