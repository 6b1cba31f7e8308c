/*
 * Splash screen that shows its layout, then after a fixed delay opens MainActivity and closes
 * itself.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;

/**
 * 启动页：显示启动图后进入主界面
 */
public class StartActivity extends MainFragmentActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The Handler is tied to the main thread that runs onCreate; 1500 ms later the runnable
        // starts MainActivity, and finish() keeps Back from returning here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        }, 1500);
    }
}
