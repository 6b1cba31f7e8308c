/*
 * Shows the government–citizen interaction page: a list of interview topics and a short list of
 * the user's letters, plus tiles and links that open other screens. In onCreateView, ButterKnife
 * first binds the views, then an HTTP service is built, both lists are requested, and the
 * pull-to-refresh layout is configured; a pull-down or showing a hidden fragment runs the same two
 * requests again. Each request is an RxJava subscription held in one CompositeSubscription and
 * shows a loading dialog while it runs; on success it stores its model in a field and rebuilds
 * that list's adapter. onDestroyView unbinds the views and then cancels pending requests. Login
 * state decides whether the person and write-mail taps go to the login screen, and the user icon
 * is reset on each resume.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.Interact.TopicListActivity;
import com.valdador.zhengwu.main.base.LetterActivity;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.NewsPublishActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.WriteLetterActivity;
import com.valdador.zhengwu.main.base.adapter.LetterListAdapter;
import com.valdador.zhengwu.main.base.adapter.SubjectListAdapter;
import com.valdador.zhengwu.main.base.model.MyLetterListModel;
import com.valdador.zhengwu.main.base.model.SubjectListModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.letter.LetterInfoActivity;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InteractFragment extends Fragment {
    TextView tvAppTitle;
    LinearLayout llInteractMail;
    LinearLayout llInteractWriteMail;
    LinearLayout llInteractLive;
    LinearLayout llInteractResearch;
    ImageView ivIndexLoginUser;
    TextView tvNewsPublishMore;
    ImageView ivNewsPublishMore;
    MyListView lvMainNotice;
    MyListView lvMyLetter;
    PtrClassicFrameLayout ptr;
    ScrollView scroll;
    /**
     * A new adapter replaces this one on each non-empty letter response.
     */
    private LetterListAdapter letterListAdapter;
    private iHttpService service;
    /** Requests of the current view; cleared when the view is destroyed. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The last non-empty letter response. It stays null until one arrives, and onHiddenChanged
     * treats that null as a reason to retry.
     */
    private MyLetterListModel myLetterListModel;
    private SubjectListAdapter subjectListAdapter;
    /**
     * Null until the first successful topic response, and onHiddenChanged uses that null as a
     * retry signal.
     */
    private SubjectListModel subjectListModel;
    /**
     * Set in onCreateView; onDestroyView uses it to null the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("hidden:" + hidden);
        // When the fragment is shown again, only the lists that have never loaded are fetched, so
        // data already on screen is not requested again.
        if (hidden) {   //view is hidden
        } else  {   //view is showed

            if(myLetterListModel==null) {

                getLetterList();
            }

            if(subjectListModel==null) {

                initsubjectData();

            }
        }
    }


    public void setRefresh() {
        // REFRESH mode allows only the pull-down gesture, so the empty onLoadMoreBegin below has
        // no work to do.
        ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        // Stops horizontal drags from starting a refresh.
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks test the inner ScrollView rather than the given content view, so a
                // pull starts only when that ScrollView is at its edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scroll, footer);
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, scroll, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Both requests are started and the refresh header is closed right away; the
                // requests finish later and use their own loading dialog.
                getLetterList();
                initsubjectData();
                ptr.refreshComplete();
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
            }
        });
    }

    public InteractFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_interact, container, false);
        // Binding must come first because initView and setRefresh use the bound fields. The
        // service must also exist before initView starts the requests.
        unbinder = ButterKnife.bind(this, view);
        service = HttpUtils.createService(getActivity());
        initView();
        setRefresh();
        return view;

    }

    private void initView() {
        tvAppTitle.setText("政民互动");
        getLetterList();
        initsubjectData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null. clear() then cancels any requests still in
        // flight, so their callbacks cannot reach those fields. Unlike unsubscribe(), clear()
        // leaves the container usable when the view is created again.
        unbinder.unbind();
        subscriptions.clear();
    }

    public void onViewClicked(View view) {
        // Some ids are shared with onNewsPublishMoreClick through the binding; an id with no case
        // here, such as ll_interact_mail, does nothing in this method.
        switch (view.getId()) {

            case R.id.ll_app_person:
                // A logged-in user goes to the profile screen, and anyone else goes to the login
                // screen.
                if (UserManage.getLoginState(getContext())) {
                    startActivity(new Intent(getActivity(), PersonActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_app_clear_cache:
                // Only the positive button acts. It deletes the file at the cache directory path
                // with "http" appended and shows a toast saying whether the deletion succeeded.
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("确认清除所有缓存吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Util.deleteFile(new File(getActivity().getCacheDir() + "http"))) {
                            Util.toastMsg("清除缓存成功！");
                        } else {
                            Util.toastMsg("清除缓存失败！");
                        }
                    }
                }).create().show();
                break;
            case R.id.ll_interact_writeMail:
                // Writing a letter needs a login, so a logged-out user is sent to the login screen
                // instead.
                if (UserManage.getLoginState(getActivity())) {
                    startActivity(new Intent(getActivity(), WriteLetterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_interact_research:
                startActivity(new Intent(getActivity(), TopicListActivity.class));
                break;
        }
    }

    public void onNewsPublishMoreClick(View view) {
        Intent intent;
        // The mailbox tile and the more-letters links open the same LetterActivity, each with a
        // different doProjectID extra.
        switch (view.getId()) {

//政府邮箱
            case R.id.ll_interact_mail:

                intent = new Intent(getActivity(), LetterActivity.class);
                intent.putExtra("doProjectID", DataManager.INTERACT_DO_PROJECT_ID_LDXX);

                startActivity(intent);
                break;

//我的信件
            case R.id.iv_leter_more:
            case R.id.tv_leter_more:

                intent = new Intent(getActivity(), LetterActivity.class);
                intent.putExtra("doProjectID", DataManager.INTERACT_DO_PROJECT_ID_LXBLPT);

                startActivity(intent);
                break;

            // The live tile and both more-news links open the same news publishing screen.
            case R.id.ll_interact_live:
            case R.id.tv_news_publish_more:
            case R.id.iv_news_publish_more:
                startActivity(new Intent(getActivity(), NewsPublishActivity.class));
                break;
        }
    }

    /**
     * 数据请求
     */
    private void initsubjectData() {
        // Requests topics using the past-timeliness and channel constants from DataManager.
        // Results are observed on the main thread because onNext builds views.
        subscriptions.add(service.getsubjectListJson(1, 4, DataManager.INTERACT_TIMELINESS_PAST,
                DataManager.INTERACT_CHAN_ID_FTZB)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens before the request and closes in both onCompleted and
                        // onError, so it is dismissed however the stream ends.
                        DialogLoading.StartLodingDialog(getActivity());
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
                    public void onNext(SubjectListModel listModel) {
                        // The model is stored first because initsubjectView and its click listener
                        // read it from the field.
                        subjectListModel = listModel;
                        initsubjectView();
                    }
                }));
    }

    private void initsubjectView() {
        // The adapter gets the picture url and the topic list, and each successful load replaces
        // any earlier adapter.
        subjectListAdapter = new SubjectListAdapter(getContext(), subjectListModel.getPicUrl(), subjectListModel.getPager().getTopics());

        lvMainNotice.setAdapter(subjectListAdapter);
        subjectListAdapter.notifyDataSetChanged();
        lvMainNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "访谈直播");
                // The detail url is the model's url with the clicked topic's id appended; position
                // 2, for example, uses the third topic's id. The field is read at click time, so
                // topics from a later refresh are used.
                bundle.putString("url", subjectListModel.getUrl() + subjectListModel.getPager().getTopics().get(i).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void getLetterList() {


        // Fetches letters for the LXBLPT project id, which is the same id the more-letters links
        // pass to LetterActivity.
        subscriptions.add(service.getLetterList(1, 3, DataManager.INTERACT_DO_PROJECT_ID_LXBLPT)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyLetterListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(getActivity());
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
                    public void onNext(MyLetterListModel myLetterListModel) {

                        // An empty list leaves both the field and the adapter unchanged. If
                        // nothing has loaded before, the field stays null and onHiddenChanged will
                        // retry.
                        if (myLetterListModel.getData().getList().size() == 0) {
                            return;
                        }
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the response.
                        InteractFragment.this.myLetterListModel = myLetterListModel;
                        letterListAdapter = new LetterListAdapter(getActivity(), InteractFragment.this.myLetterListModel.getData().getList());
                        lvMyLetter.setAdapter(letterListAdapter);
                        letterListAdapter.notifyDataSetChanged();

                        lvMyLetter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The answer id is looked up by position in the current field, so
                                // each row maps to the letter at the same index.
                                String answerId = InteractFragment.this.myLetterListModel.getData().getList().get(position).getAnswerID();
                                goToLetterInfo(answerId);

                            }
                        });
                    }
                }));


    }


    private void goToLetterInfo(String answerId) {
        Intent intent = new Intent(getActivity(), LetterInfoActivity.class);
        // The letter is passed to the detail screen under the key "answerId".
        intent.putExtra("answerId", answerId);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause, so each period the page is
        // visible is counted.
        MobclickAgent.onPageStart("InteractFragment");
        // This is checked on every resume, so the icon changes after the user logs in or out on
        // another screen.
        if (UserManage.getLoginState(getContext())) {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_xinf);
        } else {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_user);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InteractFragment");
    }
}
