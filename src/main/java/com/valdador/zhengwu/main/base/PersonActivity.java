/*
 * Personal centre screen: it greets the logged-in user, lists their letters three per request, and
 * offers logout and a write-letter action. initView builds the HTTP service, sets the greeting,
 * requests page 1 and sets up the pull-to-refresh frame for load-more only. Pulling up at the
 * bottom of svMyLetter calls getUserLetterList again. The isFirst flag decides whether a response
 * creates the adapter and stores myLetterListModel, or appends to that stored list. Tapping a
 * letter sends its answer id to LetterInfoActivity.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心界面
 */
public class PersonActivity extends MainFragmentActivity {
    /**
     * Filled in by PersonActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    LinearLayout llAppBack;
    TextView tvAppTitle;
    TextView tvUsername;
    TextView tvLogout;
    MyListView lvMyLetter;
    TextView tvWriteLetter;
    ScrollView svMyLetter;
    PtrClassicFrameLayout ptr;

    private iHttpService service;
    private LetterListAdapter letterListAdapter;
    /**
     * Next 1-based page to request; advanced only after a non-empty page has been shown.
     */
    private int page = 1;
    private int listindex = 0;
    /**
     * The first non-empty response; later pages append to its list, and item clicks read from that
     * list.
     */
    private MyLetterListModel myLetterListModel;
    /**
     * Stays true until a non-empty page arrives, so an empty first response still leaves adapter
     * creation to the next load.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        ButterKnife.bind(this);

        initView();
    }



    /**
     * LOAD_MORE mode makes only pull-up gestures start loading, so onRefreshBegin is left empty.
     * Both checks test svMyLetter rather than the frame's content view, so pulling up only works
     * once that scroll view is at its bottom.
     */
    public void setRefresh(){

        ptr.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);

        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View contentView, View footView) {
                // Pull-up is allowed only when svMyLetter cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,svMyLetter, footView);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View contentView, View footView) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, svMyLetter, footView);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                getUserLetterList();
            }
        });
    }


    private void initView() {
        // The service must exist before getUserLetterList runs. setRefresh is called after the
        // first request is sent, so pull-up can only add later pages.
        service = HttpUtils.createService(getBaseContext());
        // The greeting pads the user name with two spaces on each side.
        tvUsername.setText("  " + UserManage.getUserName(this) + "  你好！");
        getUserLetterList();
        setRefresh();
    }

    private void getUserLetterList() {
        // Requests the current page, three letters per page, for the user name stored by
        // UserManage.
        subscriptions.add(service.getMyLetterList(page,3,UserManage.getUserName(getBaseContext()))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyLetterListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Closes the pull-up indicator as soon as the request starts; the loading
                        // dialog then shows progress until the response arrives.
                        ptr.refreshComplete();
                        DialogLoading.StartLodingDialog(PersonActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError also resets the indicator and hides the dialog, and page is left
                        // unchanged so the next pull-up retries the same page.
                        ptr.refreshComplete();
                        DialogLoading.StopLodingDialog();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(MyLetterListModel myLetterListModel) {
                        // An empty page ends handling before page += 1, so the same page is
                        // requested again on the next pull-up.
                        if (myLetterListModel.getData().getList().size() == 0) {
                            return;
                        }
                        if (isFirst) {
                            PersonActivity.this.myLetterListModel = myLetterListModel;
                            letterListAdapter = new LetterListAdapter(getBaseContext(), PersonActivity.this.myLetterListModel.getData().getList());
                            lvMyLetter.setAdapter(letterListAdapter);
                            letterListAdapter.notifyDataSetChanged();
                            isFirst = false;
                        } else {
                            PersonActivity.this.myLetterListModel.getData().getList().addAll(myLetterListModel.getData().getList());
                            letterListAdapter.notifyDataSetChanged();
                        }

                        // The listener is set again after every page. Because it reads the stored
                        // model when tapped, appended letters resolve by their list position.
                        lvMyLetter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                String answerID = PersonActivity.this.myLetterListModel.getData().getList().get(i).getAnswerID();
                                goToLetterInfo(answerID);
                            }
                        });
                        page+=1;
                    }
                }));

    }

    /**
     * Bound to the back, logout and write-letter views by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            case R.id.tv_logout:
                // Clears the login state, opens LoginActivity, then finishes this screen so Back
                // does not return to it.
                UserManage.LoginOut(getBaseContext());
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                finish();
                break;
            case R.id.tv_writeLetter:
                startActivity(new Intent(getBaseContext(), WriteLetterActivity.class));
                break;
        }
    }

    //跳转到回复答复内容
    private void goToLetterInfo(String id) {
        // The answer id is sent under the key "answerId", which LetterInfoActivity must read.
        Intent intent = new Intent(this, LetterInfoActivity.class);
        intent.putExtra("answerId",id);
        startActivity(intent);

    }
}
