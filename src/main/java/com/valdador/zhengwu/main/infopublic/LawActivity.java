/*
 * Shows a screen of published law items, reading its channel, channel type, site and title from
 * the launching intent. When the intent flag marks child categories, getgovList fetches a
 * horizontal category strip and loads its first entry; otherwise getList fetches the items for the
 * intent's channel directly. A category that carries a url is shown in the embedded WebView; any
 * other category replaces chanID and channelType and reloads the list from page 1. Each list
 * response is appended to listBeans, and releasing a drag at the bottom of the ScrollView requests
 * the next page. Tapping an item opens WebDetailActivity with that item's url resolved against the
 * last response's link.
 */
package com.valdador.zhengwu.main.infopublic;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.adapter.FgAdapter;
import com.valdador.zhengwu.main.base.adapter.LawCategroyAdapter;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.infopublic.model.GovInfoModel;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;
import com.valdador.zhengwu.main.utils.NetWorkUtils;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 信息公开>法律法规
 */
public class LawActivity extends MainFragmentActivity {
    private static final String TAG = "LawActivity";
    @BindView(R.id.lv_fg_list)
    MyListView myListView;
    @BindView(R.id.sv_fg)
    ScrollView svFg;
    /**
     * Items accumulated across every page loaded for the current category; stays null until the
     * first non-empty response and is emptied by clearList on each category switch.
     */
    List<GovInfoModel.DataBean.ListBean> listBeans;
    private FgAdapter fgAdapter;
    /**
     * chanID and channelType start from the intent and are overwritten by the tapped category, and
     * getList always reads the current values.
     */
    private int chanID;
    private int channelType;
    private int siteId;
    private iHttpService service;
    private String title;
    @BindView(R.id.tv_app_title)
    TextView tvAppTitle;
    @BindView(R.id.vp_category)
    RecyclerView vpCategory;
    private final int SHOWLINE = 0x01;
    /**
     * 1-based page number: raised by the scroll-to-bottom trigger, lowered again when that load
     * fails, and reset to 1 by clearList.
     */
    private int page = 1;
    @BindView(R.id.webViewPI)
    WebView webView;
    /**
     * Base link from the latest list response, combined with each item's url when the item is
     * tapped.
     */
    private String linkStr = "";
    /**
     * Counts ACTION_MOVE events since the last release, so a release with no preceding drag never
     * counts as a scroll to the bottom.
     */
    private int listindex = 0;
    LawCategroyAdapter lawCategroyAdapter;
    List<GovListModel.DataBean> listCategroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law);
        ButterKnife.bind(this);
        // Any exception during setup is only logged, so the screen stays open with whatever was
        // set up before the failure.
        try {
            service = HttpUtils.createService(this);
            chanID = getIntent().getIntExtra("ChanID", 0);
            channelType = getIntent().getIntExtra("ChannelType", 0);
            siteId = getIntent().getIntExtra("SiteID", 0);
            title = getIntent().getStringExtra("title");
            tvAppTitle.setText(title);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Back goes through the WebView's own history first; returning false once there is no
            // history leaves the key to the activity.
            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    return false;
                }
            });
            // The intent decides between the category path and the direct list path; on the
            // category path the list loads only after a category is chosen.
            if (isHaveChild()) {
                getgovList(getIntent().getIntExtra("type", 0), getIntent().getIntExtra("id", 0));
            } else {
                getList();
            }

        } catch (Exception e) {
            Log.e(TAG, "error:" + e.getMessage());
        }
    }

    /**
     * 判断是否有子类别
     *
     * @return
     */
    private boolean isHaveChild() {
        // Only the exact value 1 counts as having child categories; a missing extra reads as 0.
        if (getIntent().getIntExtra("isHaveChild", 0) == 1) {
            return true;
        }
        return false;
    }

    /**
     * 获取类别
     *
     * @param type
     * @param id
     */
    private void getgovList(int type, int id) {
        // A zero type or id, which is also what a missing extra gives, skips the request, so no
        // categories and no list are shown.
        if (type == 0 || id == 0) {
            return;
        }
        // Results arrive on the main thread, so the callbacks below can touch views directly; the
        // loading dialog opens in onStart and closes on completion or error.
        subscriptions.add(service.getGovList(type, id, DataManager.SITE_ID).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GovListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(LawActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogLoading.StopLodingDialog();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(GovListModel govListModel) {
                        // The strip is made visible only here, when the response holds at least
                        // one category; otherwise only a toast is shown.
                        if (govListModel != null && !Util.isEmpty(govListModel.getData())) {
                            vpCategory.setVisibility(View.VISIBLE);
                            listCategroy = govListModel.getData();
                            vpCategory.setHasFixedSize(true);
                            // A staggered grid with one span laid out horizontally gives a single
                            // row of categories that scrolls sideways.
                            vpCategory.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                            lawCategroyAdapter = new LawCategroyAdapter(listCategroy, LawActivity.this);
                            vpCategory.setAdapter(lawCategroyAdapter);
                            LawCategroyAdapter.OnItemClickLitener onCategory = new LawCategroyAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int pos, LawCategroyAdapter.ViewHolder viewHolder) {
                                    // Emptying the list and resetting page first keeps the
                                    // previous category's items from mixing with the new ones.
                                    clearList();
                                    //根据取回的是否存在url进行判断是否加载webview
                                    GovListModel.DataBean itemBean = listCategroy.get(pos);
                                    // A non-null url shows the page in the WebView and hides the
                                    // list; the client installed here loads every followed link
                                    // inside the same WebView by returning true.
                                    if (itemBean.getUrl() != null) {
                                        webView.setVisibility(View.VISIBLE);
                                        webView.loadUrl(itemBean.getUrl());
                                        webView.setWebViewClient(new WebViewClient() {
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                view.loadUrl(url);
                                                return true;
                                            }

                                            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                                // The request-based override exists only from
                                                // Lollipop on, so the version check guards the call
                                                // to getUrl.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    view.loadUrl(request.getUrl().toString());
                                                }
                                                return true;
                                            }
                                        });
                                        myListView.setVisibility(View.GONE);
                                    } else {
                                        webView.setVisibility(View.GONE);
                                        myListView.setVisibility(View.VISIBLE);
                                        // The category's id and channel type arrive as strings; a
                                        // non-numeric value makes parseInt throw
                                        // NumberFormatException before getList runs.
                                        chanID = Integer.parseInt(listCategroy.get(pos).getId());
                                        channelType = Integer.parseInt(listCategroy.get(pos).getChannelType());
                                        getList();
                                    }
                                    // Marks the tapped category as selected and redraws the strip;
                                    // the default call with position 0 selects the first entry,
                                    // and the null view and holder it passes are not used by this
                                    // handler.
                                    lawCategroyAdapter.setSelectedPosition(pos);
                                    lawCategroyAdapter.notifyDataSetChanged();
                                }
                            };
                            lawCategroyAdapter.setOnItemClickLitener(onCategory);

                            // The first category is loaded by default, as a tap on it loads it: its
                            // page when it carries a url, else its list.
                            onCategory.onItemClick(null, 0, null);
                        } else {
                            Util.toastMsg("没有数据");
                        }
                    }
                }));
    }

    /**
     * Empties the accumulated items and resets page so that the next getList starts again at page
     * 1 with an empty list to append to.
     */
    private void clearList() {
        // the list may not have been loaded yet
        if (listBeans != null) {
            listBeans.clear();
        }
        if (fgAdapter != null) {
            fgAdapter.notifyDataSetChanged();
            myListView.setAdapter(fgAdapter);
        }
        page = 1;
    }

    /**
     * 获取列表
     */
    private void getList() {
        if (Util.isEmpty(channelType)) {
            return;
        }
        // Requests page number page of PAGE_SIZE items for the current chanID, siteId and
        // channelType; results are appended, not replaced.
        subscriptions.add(service.getGovInfoList(page, DataManager.PAGE_SIZE, chanID, siteId, channelType, null, null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GovInfoModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(LawActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogLoading.StopLodingDialog();
                        // A failed load-more takes page back, so the next one asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(GovInfoModel govInfoModel) {
                        // An empty page shows a toast and leaves the current list and linkStr
                        // unchanged.
                        if (govInfoModel.getData().getList().size() == 0) {
                            Util.toastMsg("未取到数据！");
                            return;
                        }
                        if (listBeans == null)
                            listBeans = new ArrayList<GovInfoModel.DataBean.ListBean>();
                        // Each response replaces linkStr, so taps use the link from the most
                        // recent page.
                        linkStr = govInfoModel.getLink();
                        listBeans.addAll(govInfoModel.getData().getList());
                        // initList rebuilds the adapter over the whole accumulated list after
                        // every page.
                        initList();
                    }
                }));
    }

    @OnClick(R.id.ll_app_back)
    public void onClicked(View view) {
        switch (view.getId()) {
            // 返回键
            case R.id.ll_app_back:
                finish();
                break;
        }
    }

    private void initList() {
        // A new adapter and new listeners are attached on every load, each replacing the one set
        // before.
        fgAdapter = new FgAdapter(this, listBeans);
        myListView.setAdapter(fgAdapter);
        fgAdapter.notifyDataSetChanged();
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent mIntent = new Intent(LawActivity.this, WebDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("title", title);
                // The detail screen gets the activity's title and the item's url resolved against
                // linkStr by NetWorkUtils.getUrl.
                mBundle.putString("url", NetWorkUtils.getUrl(linkStr, listBeans.get(i).getUrl()));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        });
        svFg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                // Read before the action check; both values are used only when a drag is released.
                int scrollY = arg0.getScrollY();
                int height = arg0.getHeight();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        listindex++;
                        break;
                }
                // Only a release that follows at least one move counts, so a plain tap on an item
                // does not fetch another page.
                if (event.getAction() == MotionEvent.ACTION_UP && listindex > 0) {
                    listindex = 0;
                    // Bottom test: with content 2000 px tall, a visible height of 800 px and
                    // scrollY 1200, 2000 <= 1200 + 800 holds, so page goes up by one and the next
                    // page is fetched.
                    if (((ScrollView) arg0).getChildAt(0).getMeasuredHeight() <= scrollY + height) {
                        page++;
                        getList();
                    }
                }
                // Returning false leaves the touch to the ScrollView, which still scrolls
                // normally.
                return false;
            }
        });
    }
}
