/*
 * Shows a web page under a title, both taken from the "title" and "url" extras of the starting
 * intent, which NewsPublishActivity supplies. initView reads the extras, sets the title,
 * configures the WebView and loads the page. The back button finishes the screen.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;

public class WebDetailActivity extends MainFragmentActivity {
    LinearLayout llAppBack;
    TextView tvAppTitle;
    WebView wvDetail;

    private Intent intent;
    private Bundle bundle;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_detail);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        intent = getIntent();
        // getExtras returns null when no extras were put, so this screen must be started with both
        // keys set.
        bundle = intent.getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");

        tvAppTitle.setText(title);

        // Turns on JavaScript and DOM storage for scripted pages, allows zoom, and uses the wide
        // viewport with overview mode so the page starts fitted to the screen width.
        WebSettings webSettings = wvDetail.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Loaded after the settings so they apply to the first page load.
        wvDetail.loadUrl(url);

    }

    /**
     * Bound to the back view by WebDetailActivity_ViewBinding; other ids fall through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
        }
    }
}
