/*
 * Lists the survey and opinion-collection topics of one channel and opens the matching screen for
 * a tapped entry. onCreate binds the views and fetches the topic list. onNext keeps only the
 * topics whose url is empty, collects them in lst, and then calls initList. initList attaches the
 * adapter and the click handler. A tap opens CollectMessageActivity for opinion-collection topics
 * and InquiryOnlineActivity for every other channel type, passing ids parsed from the topic's
 * strings.
 */
package com.valdador.zhengwu.main.Interact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.base.adapter.TopicAdapter;
import com.valdador.zhengwu.main.base.model.TopicModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//调查征集列表
public class TopicListActivity extends MainFragmentActivity {
    private static String TAG = "TopicListActivity";
    MyListView myListView;
    ScrollView svTopic;
    TextView tvAppTitle;

    private iHttpService service;

    TopicAdapter topicAdapter;
    /**
     * Created on the first non-empty reply and filled only with topics that have an empty url; the
     * list adapter and the click handler both index into it.
     */
    List<TopicModel.TopicsBean> lst;

    /**
     * Reused on each tap and holds the last parsed id; 0 when parsing failed.
     */
    int topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        service = HttpUtils.createService(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvAppTitle.setText("调查征集");
        getList();
    }

    private void getList() {
        // Requests the topic list for the DataManager.TOPIC_PUBLIC_CHAN channel with a null first
        // argument.
        subscriptions.add(service.getTopicList(null, DataManager.TOPIC_PUBLIC_CHAN).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(TopicListActivity.this);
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
                    public void onNext(TopicModel model) {
                        // An empty or missing topic list shows a toast, and no adapter is set.
                        if (Util.isEmpty(model.getTopics())) {
                            Util.toastMsg("未取到数据！");
                        } else {
                            if (lst == null) {
                                lst = new ArrayList<>();
                            }
                            for (TopicModel.TopicsBean tp : model.getTopics()) {
                                // Topics with a non-empty url are left out; if every topic has
                                // one, lst stays empty and initList attaches nothing.
                                if (Util.isEmpty(tp.getUrl())) {
                                    lst.add(tp);
                                }
                            }
                            initList();
                        }
                    }
                }));
    }

    private void initList() {
        if (Util.isNotEmpty(lst)) {
            topicAdapter = new TopicAdapter(lst, TopicListActivity.this);
            myListView.setAdapter(topicAdapter);
            topicAdapter.notifyDataSetChanged();
            myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Click positions match lst indexes because the adapter is built on the same
                    // list.
                    if (lst.get(i).getChannelType().equals(DataManager.ChannelType.民意征集)) {//如果是民意征集
                        int idVal = 0;
                        try {
                            // Both ids arrive as strings. If getId parses to 12 but getDocId does
                            // not parse, the catch resets topicId to 0 and idVal stays 0, so both
                            // extras are 0.
                            topicId = Integer.parseInt(lst.get(i).getId());
                            idVal = Integer.parseInt(lst.get(i).getDocId());
                        } catch (Exception ex) {
                            topicId = 0;
                            Log.e(TAG, "string to int error:" + ex.getMessage());
                        }
                        Intent intent = new Intent(TopicListActivity.this, CollectMessageActivity.class);
                        // CollectMessageActivity receives the topic id under "politicsId", plus
                        // the doc id as "idVal".
                        intent.putExtra("politicsId", topicId);
                        intent.putExtra("idVal", idVal);
                        startActivity(intent);
                    } else {//网上调查
                        try {
                            // A non-numeric id falls back to 0, and InquiryOnlineActivity then
                            // requests topic 0.
                            topicId = Integer.parseInt(lst.get(i).getId());
                        } catch (Exception ex) {
                            topicId = 0;
                            Log.e(TAG, "string to int error:" + ex.getMessage());
                        }
                        Intent intent = new Intent(TopicListActivity.this, InquiryOnlineActivity.class);
                        intent.putExtra("topicId", topicId);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
        }

    }
}
