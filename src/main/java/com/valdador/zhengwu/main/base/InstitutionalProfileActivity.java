/*
 * Shows a list of institution entries. onCreate binds the views, builds the HTTP service and calls
 * initView, which sets the title and starts one request for the list. When the response arrives on
 * the main thread, onNext builds an adapter over the returned entries. It also attaches a click
 * listener that opens WebDetailActivity with the entry's title and a URL made from the model's
 * link plus the entry id. The loading dialog opened in onStart closes in onCompleted or onError.
 * The back control reaches onViewClicked through the generated binding class.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.adapter.InstitutionalListAdapter;
import com.valdador.zhengwu.main.base.model.InstitutionalListModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.Util;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstitutionalProfileActivity extends MainFragmentActivity {

    TextView tvAppTitle;
    MyListView lvInstitutional;

    private iHttpService service;
    private InstitutionalListModel institutionalListModel;
    private InstitutionalListAdapter institutionalListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institutional);
        // Must run after setContentView so the bound views exist. The service must be created
        // before initView, because initView issues the request immediately.
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        initView();
    }

    /**
     * 初始化界面，网络访问
     */
    private void initView() {
        tvAppTitle.setText("机构概况");
        getInstitutionalList();
    }

    private void getInstitutionalList() {
        // The subscription is added to the subscriptions collection inherited from
        // MainFragmentActivity. Of the two subscribeOn calls, the one nearest the source,
        // Schedulers.io(), decides where the request runs. observeOn moves every callback onto the
        // main thread so views can be touched.
        subscriptions.add(service.getJGZNList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InstitutionalListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(InstitutionalProfileActivity.this);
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
                    public void onNext(InstitutionalListModel model) {
                        // An empty list returns before any adapter or click listener is set, so
                        // the screen stays blank with no message.
                        if (model.getData().size() == 0) {
                            return;
                        }
                        // Kept in a field because the click listener looks up entries in it by
                        // position.
                        institutionalListModel = model;
                        institutionalListAdapter = new InstitutionalListAdapter(
                                getBaseContext(), institutionalListModel.getData());
                        lvInstitutional.setAdapter(institutionalListAdapter);
                        institutionalListAdapter.notifyDataSetChanged();

                        lvInstitutional.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                InstitutionalListModel.Institutional institutional = institutionalListModel.getData().get(position);
                                Intent intent = new Intent(getBaseContext(), WebDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", institutional.getTitle());
                                // The detail URL is plain concatenation: a link of "base/" and an
                                // id of 12 give "base/12". Any separator the id needs must already
                                // end the link.
                                bundle.putString("url", institutionalListModel.getLink() + institutional.getId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    }
                }));
    }

    /**
     * Called by the generated binding when ll_app_back is clicked. Any other id is ignored.
     */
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
