/*
 * Shows a paged list of past interview and live topics fetched from the server, and opens a tapped
 * topic in WebDetailActivity. onCreate binds the views, builds the HTTP service and calls
 * initView, which sets the title and requests page 1 through initsubjectData. That first response
 * is kept in subjectListModel, and initsubjectView then attaches the adapter, the item click
 * handler and the scroll-bottom listener. When a gesture that scrolled ends with the ScrollView at
 * its bottom, getsubjectList asks for the current page and appends its topics to the stored list.
 * Each request is added to the inherited subscriptions collection.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.adapter.SubjectListAdapter;
import com.valdador.zhengwu.main.base.model.SubjectListModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 访谈直播界面
 */

public class NewsPublishActivity extends MainFragmentActivity {
    /**
     * Filled in by NewsPublishActivity_ViewBinding when ButterKnife.bind runs in onCreate, so they
     * are null before that call.
     */
    TextView tvAppTitle;
    MyListView lvMainNotice;
    ScrollView svTabNotice;
    private SubjectListAdapter subjectListAdapter;

    /**
     * Created in onCreate before initView, because both request methods call it directly.
     */
    private iHttpService service;
    /**
     * Holds the first page's response; later pages only append to its topic list, and the click
     * handler indexes into that same list.
     */
    private SubjectListModel subjectListModel;
    /**
     * Next page to request, 1-based; it moves to 2 after the first response and then advances only
     * after a non-empty appended page.
     */
    private int page = 1;
    /**
     * Counts ACTION_MOVE events in the current gesture; a non-zero count means the finger
     * scrolled, so a plain tap at the bottom does not load more.
     */
    private int listindex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_publish);
        ButterKnife.bind(this);

        service = HttpUtils.createService(this);
        initView();

    }

    /**
     * Bound to the back button by the view binding; no other id is handled.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_app_back) {
            finish();
        }
    }

    private void initView() {

        tvAppTitle.setText("访谈直播");
        // Sets the title first, then starts the first-page request, whose onNext builds the list.
        initsubjectData();

    }

    //网络请求专题接口数据
    private void initsubjectData() {

        // The second subscribeOn has no effect because the first one (io) decides where the
        // request runs.
        subscriptions.add(service.getsubjectListJson(page, DataManager.PAGE_SIZE,
                DataManager.INTERACT_TIMELINESS_PAST, DataManager.INTERACT_CHAN_ID_FTZB)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectListModel>() {
                    // onStart runs before the request is sent and shows the loading dialog;
                    // onCompleted and onError each hide it again.
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(NewsPublishActivity.this);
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

                    // Even an empty first page is stored and shown, and page still advances to 2.
                    @Override
                    public void onNext(SubjectListModel subjectListModel) {
                        // Qualified with the outer instance because the parameter has the same
                        // name as the field.
                        NewsPublishActivity.this.subjectListModel = subjectListModel;
                        initsubjectView();
                        page += 1;
                    }
                }));

    }

    /**
     * Called once, from the first page's onNext, and needs subjectListModel and its pager to be
     * set.
     */
    private void initsubjectView() {
        subjectListAdapter = new SubjectListAdapter(this, subjectListModel.getPicUrl(), subjectListModel.getPager().getTopics());
        lvMainNotice.setAdapter(subjectListAdapter);
        subjectListAdapter.notifyDataSetChanged();

        lvMainNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(NewsPublishActivity.this, WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "访谈直播");
                // The detail URL is the response's base URL with the topic id appended directly,
                // with no separator added, and position i indexes the stored topic list.
                bundle.putString("url", subjectListModel.getUrl() + subjectListModel.getPager().getTopics().get(i).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Returns false so the ScrollView still receives and handles every touch; the listener
        // only watches the gesture.
        svTabNotice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        listindex += 1;
                        break;
                }
                // Bottom test: with content height 2000, view height 800 and scrollY 1200, 2000 <=
                // 1200 + 800 holds, so the next page is requested.
                if (event.getAction() == MotionEvent.ACTION_UP && listindex > 0) {
                    listindex = 0;
                    ScrollView scrollView = (ScrollView) v;
                    int height = scrollView.getChildAt(0).getMeasuredHeight();
                    if (height <= v.getScrollY() + v.getHeight()) {
                        getsubjectList();
                    }
                }
                return false;
            }


        });

    }

    //滑动到底部刷新数据
    private void getsubjectList() {
        // Same query as the first load but uses the current page, so a failed request retries the
        // same page number.
        subscriptions.add(service.getsubjectListJson(page, DataManager.PAGE_SIZE,
                DataManager.INTERACT_TIMELINESS_PAST, DataManager.INTERACT_CHAN_ID_FTZB)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(NewsPublishActivity.this);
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
                    public void onNext(SubjectListModel subjectListModel) {
                        // An empty page is treated as the end of the data; page is not advanced,
                        // so the next swipe to the bottom asks for the same page again.
                        if (subjectListModel.getPager().getTopics().size() == 0) {
                            return;
                        }
                        // Adds the new topics to the first response's list, then notifies the
                        // adapter so the ListView redraws.
                        NewsPublishActivity.this.subjectListModel.getPager().getTopics().addAll(subjectListModel.getPager().getTopics());
                        subjectListAdapter.notifyDataSetChanged();
                        page += 1;
                    }
                }));

    }
}
