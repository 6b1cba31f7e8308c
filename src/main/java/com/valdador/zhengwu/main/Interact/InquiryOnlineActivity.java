/*
 * Shows one online survey topic and sends the user's answers back to the server. onCreate reads
 * the topic id from the launching Intent and fetches the topic. setView fills the header texts and
 * hands the topic's items to InquiryAdapter. The adapter reports the current answers through a
 * callback into viewResult. Pressing submit requires a logged-in user; submit() then turns
 * viewResult into two encoded strings for commitJson. The read button opens
 * InquiryOnlineInfoActivity with the same topic id to show the results.
 */
package com.valdador.zhengwu.main.Interact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.adapter.InquiryAdapter;
import com.valdador.zhengwu.main.base.adapter.InquiryOptionAdapter;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.model.NormalModel;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//网上调查
public class InquiryOnlineActivity extends MainFragmentActivity {
    /**
     * These view fields are set by InquiryOnlineActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    TextView tvAppTitle;
    TextView tvTopicTitle;
    TextView tvPublicDep;
    TextView tvEndTime;
    TextView tvTopicContent;
    MyListView lvItemOptions;

    private iHttpService service;
    /**
     * Taken from the "topicId" Intent extra and reused for the detail request, the commit request
     * and the results screen.
     */
    private int topicId;
    private List<TopicInfoModel.TopicBean.ItemListBean> list;//选项问题
    private InquiryAdapter inquiryAdapter;//问题项列表
    /**
     * Holds the latest answer map from InquiryAdapter, keyed by item; it stays null until the
     * adapter first calls back, and submit() treats null as "nothing answered".
     */
    private HashMap<Integer, InquiryOptionAdapter.ViewResult> viewResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks up every
        // required view in the window's decor view and fails if one is missing.
        setContentView(R.layout.activity_inquiry_online);
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        // A missing extra yields 0, and the detail request is still sent with that id.
        topicId = getIntent().getIntExtra("topicId", 0);
        tvAppTitle.setText("网上调查");
        initData();
    }

    private void initData() {
        Log.d("网上调查详情页", "http://www.wuxi.gov.cn/intertidwebapp/ws/api/letter/getSurveryTopicDetailJson?TopicId=" + topicId + "&SiteId=168&SurveyId=2");

        // Fetches the topic detail off the main thread and delivers it on the main thread, where
        // setView can touch views; the subscription is added to the inherited subscriptions
        // collection.
        subscriptions.add(service.getSurveryTopicDetailJson(this.topicId, DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SITE_ID,
                DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SURVEY_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicInfoModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opened here is closed in both terminal callbacks,
                        // onCompleted and onError.
                        DialogLoading.StartLodingDialog(InquiryOnlineActivity.this);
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
                        setView(topicInfoModel);
                    }
                }));
    }

    private void setView(TopicInfoModel topicInfoModel) {
        // If getTopic() returns null, topic.getTitle() throws; the catch below logs it and leaves
        // the screen unfilled instead of crashing.
        if (topicInfoModel != null) {
            TopicInfoModel.TopicBean topic = topicInfoModel.getTopic();
            try {
                tvTopicTitle.setText(topic.getTitle());
                tvPublicDep.setText("发布部门 ：" + topic.getPubDep());
                tvEndTime.setText("截止时间 ：" + topic.getEndDateString());
                tvTopicContent.setText(topic.getSummary());
                list = topic.getItemList();
                inquiryAdapter = new InquiryAdapter(list, InquiryOnlineActivity.this);
                lvItemOptions.setAdapter(inquiryAdapter);
                inquiryAdapter.notifyDataSetChanged();
                // The listener is registered after the adapter is attached; answers reach the
                // activity only through this callback.
                inquiryAdapter.onSetReturnViewResult(new InquiryAdapter.resultLinster() {
                    @Override
                    public void ReturnResult(HashMap<Integer, InquiryOptionAdapter.ViewResult> result) {
                        viewResult = result;
                    }
                });
            } catch (Exception ex) {
                Log.e("InquiryOnlineActivity", "initView error:" + ex.getMessage());
            }
        }
    }

    /**
     * Builds two parallel encodings of viewResult and posts them. For example, {3: radio 11, 5:
     * checks 21 and 22, 7: text "ok"} gives llChecked ["11","21","22"] and llItemResult
     * ["3=11","5=21","5=22","item_7=ok"].
     */
    private void submit() {
        // A non-null but empty map still passes this check and is submitted with empty lists.
        if (viewResult != null) {
            List<String> llChecked = new ArrayList<>();//checked框
            List<String> llItemResult = new ArrayList<>();//主题框
            // HashMap iteration order is not tied to item order, so the pairs in both lists follow
            // the map's internal order.
            for (Map.Entry<Integer, InquiryOptionAdapter.ViewResult> entry : viewResult.entrySet()) {
                InquiryOptionAdapter.ViewResult vr = entry.getValue();
                if (vr != null) {
                    if (vr.getRbResult() != null) {
                        String radio = "";
                        // A radio answer adds "key=optionId" to the per-item list and the bare
                        // option id to the checked list.
                        radio += entry.getKey() + "=" + vr.getRbResult().getId();
                        llChecked.add(String.valueOf(vr.getRbResult().getId()));
                        llItemResult.add(radio);
                    }
                    if (vr.getCheckResult() != null) {
                        if (vr.getCheckResult().size() > 0) {
                            for (int i = 0; i < vr.getCheckResult().size(); i++) {
                                try {
                                    String strCheck = "";
                                    // Each checked box adds its own "key=optionId" pair, so one
                                    // item can appear several times; a failure on one box is
                                    // logged and the remaining boxes are still added.
                                    strCheck += entry.getKey() + "=" + vr.getCheckResult().get(i).getId();
                                    llItemResult.add(strCheck);
                                    llChecked.add(String.valueOf(vr.getCheckResult().get(i).getId()));
                                } catch (Exception ex) {
                                    Log.e("submit error:", ex.getMessage());
                                }
                            }
                        }
                    }
                    // Free text is added only when it is non-empty, with an "item_" prefix on the
                    // key, and it has no entry in the checked list.
                    if (vr.getMessageContent() != null && !vr.getMessageContent().equals("")) {
                        llItemResult.add("item_" + entry.getKey() + "=" + vr.getMessageContent());
                    }
                }
            }
            // The option ids are joined with "," and the per-item pairs with ";" before both go to
            // commitJson.
            String optionChecked = Util.listToString(llChecked, ",");
            String allOptionResult = Util.listToString(llItemResult, ";");
            Log.d("webserviceUrl", "http://www.wuxi.gov.cn/intertidwebapp/ws/api/letter/commitJson?TopicId=" + topicId + "&SiteId=168&SurveyId=2&OptionChecked=" + optionChecked + "&allOptionResult=" + allOptionResult);
            subscriptions.add(service.commitJson(topicId, DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SITE_ID,
                    DataManager.TOPIC_PUBLIC_TOPIC_DETAIL_SURVEY_ID, optionChecked, allOptionResult)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<NormalModel>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            DialogLoading.StartLodingDialog(InquiryOnlineActivity.this);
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
                        public void onNext(NormalModel result) {
                            // A null body shows nothing; a failed result shows the server's
                            // message text.
                            if (result != null) {
                                if (result.isSuccess()) {
                                    Util.toastMsg("提交成功");
                                } else {
                                    Util.toastMsg(result.getMsg());
                                }
                            }
                        }
                    }));
        } else {
            Util.toastMsg("请先选择或填写后提交！");
            return;
        }

    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            case R.id.btn_submit:
                // Only a logged-in user can submit; otherwise the login screen opens and no
                // answers are sent.
                if (UserManage.getLoginState(this)) {
                    submit();
                } else {
                    Util.toastMsg("请先登录");
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens the results screen for the same topic without submitting.
            case R.id.btn_read: {
                Intent intent = new Intent(this, InquiryOnlineInfoActivity.class);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
            }
            break;
        }
    }
}
