/*
 * Shows the detail page of one collection item in three tabs chosen by tabName: a discussion box
 * with a submit box, a comment list, and a summary. onCreate reads politicsId and idVal from the
 * Intent and starts two requests together: the detail by politicsId, which setView writes into the
 * header views, and a page of comments by idVal, which goes to a new CollectTalkAdapter.
 * Submitting posts the typed text against idVal, but only for a logged-in user and non-empty text.
 * Each request adds its subscription to the inherited subscriptions and shows the static
 * DialogLoading from onStart until onCompleted or onError.
 */
package com.valdador.zhengwu.main.Interact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.Interact.model.PoliticsTopicDetailModel;
import com.valdador.zhengwu.main.Interact.model.PoliticslistCommentModel;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.adapter.CollectTalkAdapter;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.model.NormalModel;
import com.valdador.zhengwu.main.utils.NetWorkUtils;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：多网主动征集的详情页面
 */
public class CollectMessageActivity extends MainFragmentActivity {

    //多网主动征集的id
    private int politicsId;
    //不同的分类的id值
    private int idVal;
    //当前页数
    private int page = 1;
    //每一页的数量
    private int pageSize = DataManager.PAGE_SIZE;
    /**
     * Stays null until a tab is tapped; initTab reads null or empty as TAOLUN, which is how the
     * first call in onCreate picks the discussion tab.
     */
    private String tabName = null;
    /**
     * Each comment response replaces this list rather than adding to it; a null response sets an
     * empty list instead.
     */
    private List<PoliticslistCommentModel.PagerBean.TopicsBean> list;
    private CollectTalkAdapter collectTopicAdapter;
    /**
     * Built once in onCreate before initData and initTaoLun run, and shared by all three requests.
     */
    private iHttpService service;
    /**
     * Read by submit; onClicked sets it just before calling submit, and only after the login check
     * passes.
     */
    private String userName;

    @BindView(R.id.tv_app_title)
    TextView tvAppTitle;//页面标题
    @BindView(R.id.tv_topic_title)
    TextView tvTopicTitle;//标题名称
    @BindView(R.id.tv_public_dep)
    TextView tvPublicDep;//发布部门
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//截止时间
    @BindView(R.id.tv_topic_content)
    TextView tvTopicContent;//征集信息内容
    @BindView(R.id.ev_content)
    EditText evContent;//输入留言
    @BindView(R.id.tv_taolun)
    TextView tvTaoLun;//套
    @BindView(R.id.tv_liuyan)
    TextView tvLiuYan;//留
    @BindView(R.id.tv_zongjie)
    TextView tvZongJie;//结
    @BindView(R.id.ll_collect_taolun)
    LinearLayout llCollectTaoLun;//讨论的框
    @BindView(R.id.lv_collect_liuyan)
    MyListView lvCollectLiuYan;//留言ListView
    @BindView(R.id.ll_collect_liuyan)
    LinearLayout llCollectLiuYan;//留言总的框
    @BindView(R.id.tv_collect_liuyan_none)
    TextView tvCollectLiuyanNone;//留言为空显示
    @BindView(R.id.ll_collect_submit)
    LinearLayout llCollectSubmit;//提交的框
    @BindView(R.id.ll_collect_zongjie)
    LinearLayout llCollectZongjie;//总结
    @BindView(R.id.tv_collect_zongjie)
    TextView tvCollectZongjie;//总结信息
    /**
     * Order matters: the layout is set and bound before any view field is touched, and service is
     * built before the two requests that use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_message);
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        // Both ids fall back to 0 when the Intent lacks the extra, and the requests are then sent
        // with 0.
        politicsId = this.getIntent().getIntExtra("politicsId", 0);
        idVal = this.getIntent().getIntExtra("idVal", 0);

        tvAppTitle.setText("民意征集");
        // Focus is put on the discussion box rather than on evContent, whose focus listener
        // toggles the keyboard.
        llCollectTaoLun.requestFocus();
        llCollectTaoLun.setFocusableInTouchMode(true);
        //设置键盘的展示和隐藏
        evContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setKeybord(hasFocus);
            }
        });
        // initData and initTaoLun each start a request and return at once; initTab runs between
        // them with tabName still null, so the discussion tab shows while they load.
        initData();
        //初始化 套、留、结数据
        initTab();
        initTaoLun();
    }

    /**
     * Loads one page of comments for idVal, using page and pageSize, into lvCollectLiuYan, and
     * shows tvCollectLiuyanNone when the page holds no topics.
     */
    private void initTaoLun() {
        // The request runs on the io scheduler and the callbacks come back on the main thread,
        // since onNext touches views.
        subscriptions.add(service.getPoliticslistCommentJson(page, pageSize, idVal).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PoliticslistCommentModel>() {
                    // onStart is called on the subscribing thread before the request goes out, so
                    // every request starts the loading dialog.
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(CollectMessageActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        // Stopping on completion as well as on error dismisses the dialog
                        // whichever way the request ends.
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and the placeholder are left as they were.
                        DialogLoading.StopLodingDialog();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(PoliticslistCommentModel politicslistCommentModel) {
                        if (politicslistCommentModel != null) {
                            list = politicslistCommentModel.getPager().getTopics();
                            if (politicslistCommentModel.getPager().getTopics().size() == 0) {
                                tvCollectLiuyanNone.setVisibility(View.VISIBLE);
                            } else {
                                tvCollectLiuyanNone.setVisibility(View.GONE);
                            }
                        } else {
                            // A null response empties the list, which may not have been filled yet.
                            list = new ArrayList<>();
                            tvCollectLiuyanNone.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is built on every response, so lvCollectLiuYan shows
                        // exactly the latest list.
                        collectTopicAdapter = new CollectTalkAdapter(CollectMessageActivity.this,list);
                        lvCollectLiuYan.setAdapter(collectTopicAdapter);
                        collectTopicAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Fetches the item detail by politicsId; onNext passes the model, which may be null, to
     * setView.
     */
    private void initData() {
        subscriptions.add(service.getCollectMessageDetailJson(politicsId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PoliticsTopicDetailModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(CollectMessageActivity.this);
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
                    public void onNext(PoliticsTopicDetailModel politicsTopicDetailModel) {
                        setView(politicsTopicDetailModel);
                    }
                }));

    }

    /**
     * 描述：设置下数据
     */
    private void setView(PoliticsTopicDetailModel politicsTopicDetailModel) {
        // A null model leaves every header view as it was.
        if (politicsTopicDetailModel != null) {
            PoliticsTopicDetailModel.DocumentBean document = politicsTopicDetailModel.getDocumentVO();
            // If anything here fails, such as a null document, the outer catch stops at that step:
            // views set before it keep their new text, later ones are skipped, and the error is
            // only logged.
            try {
                tvTopicTitle.setText(document.getTitle());//咨询标题
                tvPublicDep.setText("发布部门 ："+document.getPubDep());
                tvEndTime.setText("截止时间 ："+document.getEndDateSmallString());
                try {
                    // A failure while parsing or setting the body only skips tvTopicContent; the
                    // summary below is still set.
                    Spanned spanned = Html.fromHtml(document.getDocContent());
                    tvTopicContent.setText(spanned);
                } catch (Exception e) {
                    Log.e("错误:", e.getMessage());
                }

                // A null summary shows empty text instead of an error.
                if (document.getSummarize() == null) {
                    tvCollectZongjie.setText("");
                } else {
                    Spanned spanned = Html.fromHtml(document.getSummarize().toString());
                    tvCollectZongjie.setText(spanned);
                }
            } catch (Exception e) {

                Log.e("InquiryOnlineActivity", "initView error:" + e.getMessage());
            }
        }

    }

    /**
     * Posts the typed comment with the user name and the device's local IP.
     */
    private void submit() {
        // Sends the comment under the collection comment type and filter flag from DataManager,
        // aimed at idVal; the text is read from evContent at this moment, and userName must
        // already be set by onClicked.
        subscriptions.add(service.savePoliticsComment(DataManager.TOPIC_COLLECT_MESSAGE_COMMENT_TYPE_ID,DataManager.TOPIC_COLLECT_FILTER_FLAG, idVal,evContent.getText().toString(), userName, NetWorkUtils.getLocalIpAddress(this))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NormalModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(CollectMessageActivity.this);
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
                    public void onNext(NormalModel normalModel) {
                        // Only a non-null response that reports success counts; a null body and a
                        // failure flag both give the failure toast, while transport errors go to
                        // onError instead.
                        if (normalModel != null && normalModel.isSuccess()) {
                            Util.toastMsg("提交成功");
                        } else {
                            Util.toastMsg("提交失败");
                        }
                    }
                }));
    }
    /**
     * Click handler that CollectMessageActivity_ViewBinding wires to five views; any other id
     * falls to default and does nothing.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            case R.id.btn_submit_message://提交
                // A logged-out user is sent to LoginActivity, nothing is posted, and the typed
                // text stays in evContent.
                if (UserManage.getLoginState(CollectMessageActivity.this)) {
                    userName = UserManage.getUserName(CollectMessageActivity.this);
                    // Only a fully empty text is refused; text made only of spaces passes and is
                    // sent.
                    if (!evContent.getText().toString().equals("")) {
                        submit();
                    } else {
                        Util.toastMsg("请填写留言");
                    }
                } else {
                    Util.toastMsg("请先登录");
                    Intent intent = new Intent(CollectMessageActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Each tab button stores its key in tabName and lets initTab redraw all three tabs
            // from it.
            case R.id.tv_taolun://套
                tabName = "TAOLUN";
                initTab();
                break;
            case R.id.tv_liuyan://留
                tabName = "LIUYAN";
                initTab();
                break;
            case R.id.tv_zongjie://结
                tabName = "ZONGJIE";
                initTab();
                break;
            default:
                break;
        }
    }
    //设置键盘
    private void setKeybord(boolean hasFocus) {
        //获取InputMethodManager，此类用于管理输入法相关
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换输入法的显示状态
        if (hasFocus) {
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Redraws the tab strip from tabName: the chosen tab gets its select style and background, the
     * other two get their normal ones, and only the chosen tab's panels stay visible.
     */
    private void initTab() {
        // A null or empty tabName falls back to the discussion tab.
        if (Util.isEmpty(tabName)) {
            tabName = "TAOLUN";
        }

        // A value other than the three keys matches no case and changes nothing.
        switch (tabName) {
            case "TAOLUN":
                tvTaoLun.setTextAppearance(this, R.style.collect_normal_select_text);//套
                tvTaoLun.setBackgroundResource(R.drawable.collect_normal_left__select_bg);
                tvLiuYan.setTextAppearance(this, R.style.collect_normal_text);
                tvLiuYan.setBackgroundResource(R.drawable.collect_normal_mid_bg);
                tvZongJie.setTextAppearance(this, R.style.collect_normal_text);
                tvZongJie.setBackgroundResource(R.drawable.collect_normal_right_bg);
                //框框获取焦点。
                llCollectTaoLun.requestFocus();
                llCollectTaoLun.setFocusableInTouchMode(true);

                // Only this tab shows llCollectSubmit along with the discussion box.
                llCollectTaoLun.setVisibility(View.VISIBLE);
                llCollectSubmit.setVisibility(View.VISIBLE);
                llCollectZongjie.setVisibility(View.GONE);
                llCollectLiuYan.setVisibility(View.GONE);

                break;

            case "LIUYAN":
                tvTaoLun.setTextAppearance(this, R.style.collect_normal_text);
                tvTaoLun.setBackgroundResource(R.drawable.collect_normal_left_bg);
                tvLiuYan.setTextAppearance(this, R.style.collect_normal_select_text);
                tvLiuYan.setBackgroundResource(R.drawable.collect_normal_mid_select_bg);
                tvZongJie.setTextAppearance(this, R.style.collect_normal_text);
                tvZongJie.setBackgroundResource(R.drawable.collect_normal_right_bg);
                //框框获取焦点。
                llCollectLiuYan.requestFocus();
                llCollectLiuYan.setFocusableInTouchMode(true);
                // The comment list tab hides both the discussion box and the submit box.
                llCollectTaoLun.setVisibility(View.GONE);
                llCollectSubmit.setVisibility(View.GONE);
                llCollectLiuYan.setVisibility(View.VISIBLE);
                llCollectZongjie.setVisibility(View.GONE);
                break;
            case "ZONGJIE":
                tvTaoLun.setTextAppearance(this, R.style.collect_normal_text);
                tvTaoLun.setBackgroundResource(R.drawable.collect_normal_left_bg);
                tvLiuYan.setTextAppearance(this, R.style.collect_normal_text);
                tvLiuYan.setBackgroundResource(R.drawable.collect_normal_mid_bg);
                tvZongJie.setTextAppearance(this, R.style.collect_normal_select_text);
                tvZongJie.setBackgroundResource(R.drawable.collect_normal_right_select_bg);
                //框框获取焦点。
                llCollectZongjie.requestFocus();
                llCollectZongjie.setFocusableInTouchMode(true);
                // The summary tab shows llCollectZongjie alone.
                llCollectTaoLun.setVisibility(View.GONE);
                llCollectSubmit.setVisibility(View.GONE);
                llCollectLiuYan.setVisibility(View.GONE);
                llCollectZongjie.setVisibility(View.VISIBLE);
                break;

        }
    }
}
