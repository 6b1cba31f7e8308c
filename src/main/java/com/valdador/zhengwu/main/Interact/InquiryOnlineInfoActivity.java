/*
 * Shows the result list of one online survey topic, which it reads by the "topicId" Intent extra
 * (0 if the extra is absent). The result request runs in onCreate. A reply that has a topic fills
 * the list through InquiryInfoAdapter. A reply without a topic shows the server's message and
 * closes the screen. The only click it handles is back.
 */
package com.valdador.zhengwu.main.Interact;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.adapter.InquiryInfoAdapter;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//网上调查结果
public class InquiryOnlineInfoActivity extends MainFragmentActivity {
    /**
     * Filled by InquiryOnlineInfoActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    TextView tvAppTitle;
    MyListView lvItemOptions;

    private iHttpService service;
    private int topicId;
    private List<TopicInfoModel.TopicBean.ItemListBean> list;//选项问题
    private InquiryInfoAdapter inquiryInfodapter;//问题项列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_online_info);
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        topicId = getIntent().getIntExtra("topicId", 0);
        tvAppTitle.setText("网上调查结果");
        initData();
    }

    private void initData() {
        // Requests the survey results with the same site and survey constants that the detail
        // screen uses, then handles the reply on the main thread.
        subscriptions.add(service.getSurveryresultJson(this.topicId, DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SITE_ID,
                DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SURVEY_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicInfoModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(InquiryOnlineInfoActivity.this);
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
                    public void onNext(TopicInfoModel topicInfoModel) {
                        // When the reply carries no topic, its message is shown as a toast and the
                        // activity finishes, so the user never sees an empty results page.
                        if (topicInfoModel.getTopic() != null) {
                            setView(topicInfoModel);
                        } else {
                            Util.toastMsg(topicInfoModel.getMsg());
                            InquiryOnlineInfoActivity.this.finish();
                        }
                    }
                }));
    }

    private void setView(TopicInfoModel topicInfoModel) {
        if (topicInfoModel != null) {
            TopicInfoModel.TopicBean topic = topicInfoModel.getTopic();
            try {
                // Any exception while building the adapter, such as a null item list that the
                // adapter cannot handle, is caught and logged, and the list stays empty.
                list = topic.getItemList();
                inquiryInfodapter = new InquiryInfoAdapter(list, InquiryOnlineInfoActivity.this);
                lvItemOptions.setAdapter(inquiryInfodapter);
                inquiryInfodapter.notifyDataSetChanged();
            } catch (Exception ex) {
                Log.e("InquiryOnlineActivity", "initView error:" + ex.getMessage());
            }
        }
    }

    /**
     * Only the back view is routed here; any other id falls through the switch and does nothing.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
        }

    }
}
