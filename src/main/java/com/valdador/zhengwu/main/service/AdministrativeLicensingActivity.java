/*
 * Lists administrative licensing items of one kind, chosen by the kindName and kindId extras, in a
 * ListView with pull-down refresh and pull-up paging. The first load and each pull call initList.
 * It builds a positional request for the current page, fetches it on a worker thread and posts the
 * rows back through a Handler. On the UI thread the rows are appended to dataList and the adapter
 * is bound or refreshed. The page counter is shared by the pull callbacks, the fetch and its error
 * paths: refresh resets it to 1, load-more raises it and failures lower it again. Tapping a row or
 * sub-item opens LicenceInfoActivity with that child item.
 */
package com.valdador.zhengwu.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.adapter.LincesAdapter;
import com.valdador.zhengwu.main.base.adapter.licenceSubAdapter;
import com.valdador.zhengwu.main.http.HttpWeService;
import com.valdador.zhengwu.main.http.ICallback;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel;
import com.valdador.zhengwu.main.service.model.LicenceResultModel;
import com.valdador.zhengwu.main.service.model.iaimsDeptQlParam;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政许可
 **/
public class AdministrativeLicensingActivity extends MainFragmentActivity {
    ListView myListView;
    TextView tvAppTitle;
    private LincesAdapter licenceAdapter;
    static String TAG = AdministrativeLicensingActivity.class.getSimpleName();
    PtrClassicFrameLayout ptr;
    /**
     * 1-based page number sent as request property 0. For example, a refresh sets it to 1, one
     * load-more makes it 2, and a failed fetch for page 2 puts it back to 1.
     */
    private int page = 1;
    private int listindex = 0;
    /**
     * Rows gathered over all loaded pages. It stays null after a refresh until the next successful
     * page creates a new list.
     */
    private List<AdministrativeLicensModel.RetlistBean> dataList;
    /**
     * Replaced on every initList call, so it is bound to the looper of the thread that started the
     * latest fetch.
     */
    private Handler handler = null;

    /**
     * Filter sent as request property 5. It is taken from the launching intent.
     */
    private String kindId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrative_licensing);
        // Binding must come before initView, which reads tvAppTitle, ptr and myListView, fields
        // that only the binding fills.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Configures the pull layout so that pulling down reloads from page 1 and pulling up fetches
     * the next page.
     */
    public void setRefresh() {

        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // Horizontal drags do not start a pull.
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View content, View footer) {
                // Pull-up is allowed only when myListView cannot scroll further down, so paging
                // starts at the end of the list.
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, myListView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View header) {
                // Pull-down is allowed only when myListView is scrolled to its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(ptrFrameLayout, myListView, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                page++;
                initList();
                // initList only starts a thread and returns, so the indicator is closed at once,
                // before the page arrives.
                ptr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                // Clearing the list makes the next success start a fresh list instead of appending
                // page 1 to the old rows.
                dataList = null;
                initList();
                ptr.refreshComplete();
            }
        });

    }

    // 初始化view
    private void initView() {

        tvAppTitle.setText(getIntent().getStringExtra("kindName"));
        // getStringExtra gives null when the caller set no kindId, which replaces the empty
        // default.
        kindId = getIntent().getStringExtra("kindId");
        setRefresh();
        initList();


    }

    /**
     * 传子item值
     *
     * @param value
     */
    private void startSub(AdministrativeLicensModel.RetlistBean.ChildrenBean value) {
        // Sends the child item as a Serializable under "bean", the key LicenceInfoActivity reads
        // it back from.
        Intent intent = new Intent(this, LicenceInfoActivity.class);
        // 设置Bundle
        Bundle data = new Bundle();
        data.putSerializable("bean", value);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * Wired to the back button by the view binding; other ids fall through without effect.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
        }
    }


    /**
     * 初始化数据
     */
    private void initList() {
        handler = new Handler();
        final iaimsDeptQlParam bean = new iaimsDeptQlParam();
        // Properties are positional: 0 is the page, 1 the page size and 5 the kind, while 2 to 4
        // are fixed values.
        bean.setProperty(0, this.page);
        bean.setProperty(1, DataManager.PAGE_SIZE);
        bean.setProperty(2, 0);
        bean.setProperty(3, 0);
        bean.setProperty(4, "320200");
        bean.setProperty(5, kindId);
        // The web service call runs off the main thread; the callback hands the rows and the UI
        // work to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpWeService.findDeptQlList(AdministrativeLicensingActivity.this, bean, new ICallback<LicenceResultModel>() {

                    @Override
                    // 数据加载成功
                    public void onSuccess(LicenceResultModel values) {
                        // Rows are taken on the callback's thread into a final local so the posted
                        // Runnable can use them.
                        final List<AdministrativeLicensModel.RetlistBean> rows = values.getData().getRetlist();
                        try {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // dataList is changed only here, on the UI thread that the
                                    // adapter reads it on.
                                    if (dataList == null) {
                                        dataList = new ArrayList<>();
                                    }
                                    dataList.addAll(rows);
                                    // On the first page a fresh adapter is attached; later pages
                                    // reuse it and only call notifyDataSetChanged. A first page
                                    // that comes after a load-more was asked for has none yet.
                                    if (page == 1 || licenceAdapter == null) {
                                        licenceAdapter = new LincesAdapter(AdministrativeLicensingActivity.this,
                                                dataList);
                                        try {
                                            myListView.setAdapter(licenceAdapter);
                                        } catch (Exception e) {
                                            Log.e(TAG, "myListView setAdapter>>>>>>>" + e.getMessage());
                                        }
                                    }
                                    // For later pages no new adapter is made, so this notification
                                    // is what shows the appended rows.
                                    licenceAdapter.notifyDataSetChanged();
                                    // 子按钮点击事件
                                    licenceAdapter.setSubItemClickListener(new LincesAdapter.subItemClickListener() {
                                        @Override
                                        public void subItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Sub-item views carry a licenceSubAdapter.ViewHolder
                                            // as their tag, which holds the child to open.
                                            licenceSubAdapter.ViewHolder viewHolder = (licenceSubAdapter.ViewHolder) view.getTag();
                                            startSub(viewHolder.getValue());
                                        }
                                    });
                                    //item点击事件
                                    myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            LincesAdapter.ViewHolder viewHolder = (LincesAdapter.ViewHolder) view.getTag();
                                            // Rows whose holder is marked as sub are not opened
                                            // here; only other rows start the detail screen.
                                            if (viewHolder.isSub == false) {
                                                try {
                                                    startSub(viewHolder.getValue());
                                                } catch (Exception e) {
                                                    Log.e(TAG, "详情跳转处理:>>" + e.getMessage());
                                                }
                                            }
                                        }
                                    });
                                }
                            });

                        } catch (Exception e) {
                            // If posting throws, the page count goes back so the next pull-up asks
                            // for the same page again, and the user gets a toast.
                            page--;
                            DialogLoading.StopLodingDialog();
                            Util.toastMsg("网络连接失败");
                            Log.e(TAG, "post>>>>>" + e.getMessage());
                        }
                    }

                    @Override
                    /**
                     * 数据加载失败 做错误处理
                     */
                    public void onError() {
                        // A failed fetch only rolls the page back; the list and the pull indicator
                        // are not touched.
                        page--;
                        Log.i(TAG, "1111111111111111");
                    }


                });
            }
        }).start();
    }
}
