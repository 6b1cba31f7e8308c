/*
 * Shows a paged list of letters for one project type and loads more when the user drags to the
 * bottom of the enclosing scroll view. onCreate reads doProjectID from the intent, falling back to
 * a default. initView then picks the title from it, requests the first page and installs the touch
 * listener. Each non-empty response either creates the adapter, the first time, or appends to the
 * list the adapter was given, then advances page. page, isFirst and the kept model are shared by
 * the request callback, the append step and the click listener, which opens LetterInfoActivity
 * with the item's answer id.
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
import com.valdador.zhengwu.main.base.adapter.LetterListAdapter;
import com.valdador.zhengwu.main.base.model.MyLetterListModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.letter.LetterInfoActivity;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.other.StringUtils;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LetterActivity extends MainFragmentActivity {

    TextView tvAppTitle;
    ScrollView svMyLetter;
    MyListView lvMyLetter;

    private iHttpService service;
    private MyLetterListModel myLetterListModel;
    private LetterListAdapter letterListAdapter;

    private String doProjectID;  //查询的哪类项目
    private int page = 1;  //来信页数
    private int listindex = 0;    //滑动事件计数
    /**
     * True until the first non-empty response creates the adapter. Later responses append to the
     * existing list instead.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        doProjectID = getIntent().getStringExtra("doProjectID");
        // A missing or empty extra falls back to the letter platform id, so doProjectID is not
        // null when initView compares it.
        if (StringUtils.isEmpty(doProjectID)) {
            doProjectID = DataManager.INTERACT_DO_PROJECT_ID_LXBLPT;
        }
        initView();
    }

    /**
     * 初始化界面，网络访问
     */
    private void initView() {
        // Only DataManager.INTERACT_DO_PROJECT_ID_LDXX selects the first title. Any other id,
        // including the default, shows the second.
        if (doProjectID.equals(DataManager.INTERACT_DO_PROJECT_ID_LDXX))
            tvAppTitle.setText("领导信箱");
        else
            tvAppTitle.setText("来信办理平台");
        getUserLetterList();
        svMyLetter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Counting move events separates a drag from a plain tap, so tapping while
                        // already at the bottom does not start a load.
                        listindex++;
                        break;
                    default:
                        break;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listindex > 0) {
                        listindex = 0;
                        // Bottom test: the content height must be at most the scroll offset plus
                        // the visible height. Content 2000, scrollY 1200 and height 800 give 2000
                        // <= 2000, so the next page loads. scrollY 1100 gives 1900, so it does
                        // not.
                        if (((ScrollView) view).getChildAt(0).getMeasuredHeight() <= view.getScrollY() + view.getHeight()) {
                            getUserLetterList();
                        }
                    }
                }

                // Returning false leaves the event to the ScrollView, so it still scrolls
                // normally.
                return false;
            }
        });
    }

    private void getUserLetterList() {
        // page is read when the call is built and changes only in onNext. Of the two subscribeOn
        // calls, the io scheduler, nearest the source, runs the request. Callbacks come back on
        // the main thread.
        subscriptions.add(service.getLetterList(page, DataManager.PAGE_SIZE, doProjectID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyLetterListModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(LetterActivity.this);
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
                    public void onNext(MyLetterListModel model) {
                        // An empty page returns before page++, so the next bottom drag asks for
                        // the same page again.
                        if (model.getData().getList().size() == 0) {
                            return;
                        }
                        if (isFirst) {
                            myLetterListModel = model;
                            letterListAdapter = new LetterListAdapter(
                                    getBaseContext(), myLetterListModel.getData().getList());
                            lvMyLetter.setAdapter(letterListAdapter);
                            letterListAdapter.notifyDataSetChanged();
                            isFirst = false;
                        } else {
                            // Appends into the first response's list, the one handed to the
                            // adapter's constructor, and then notifies the adapter. No new adapter
                            // is built.
                            myLetterListModel.getData().getList().addAll(model.getData().getList());
                            letterListAdapter.notifyDataSetChanged();
                        }

                        // Set again after every page. It indexes the combined list held by
                        // myLetterListModel, so positions stay valid across appended pages.
                        lvMyLetter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String answerId = myLetterListModel.getData().getList().get(position).getAnswerID();
                                goToLetterInfo(answerId);
                            }
                        });
                        // Advanced only after a non-empty page is shown: once page 1 loads, the
                        // next drag requests page 2.
                        page++;
                    }
                }));
    }

    /**
     * Passes the answer id under the "answerId" extra for LetterInfoActivity to read.
     */
    private void goToLetterInfo(String itemId) {
        Intent intent = new Intent(this, LetterInfoActivity.class);
        intent.putExtra("answerId", itemId);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            default:
                break;
        }
    }
}
