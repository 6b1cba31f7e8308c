package com.valdador.zhengwu.main.letter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.letter.model.LetterInfoModel;
import com.valdador.zhengwu.util.Util;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 信件详情：来信内容及答复
 */
public class LetterInfoActivity extends MainFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter_info);
        ((TextView) findViewById(R.id.tv_app_title)).setText("信件详情");
        findViewById(R.id.ll_app_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getLetterInfo(getIntent().getStringExtra("answerId"));
    }

    private void getLetterInfo(String answerId) {
        subscriptions.add(HttpUtils.createService(this).getLetterInfo(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LetterInfoModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(LetterInfoActivity.this);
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
                    public void onNext(LetterInfoModel model) {
                        LetterInfoModel.DataBean letter = model.getData();
                        setText(R.id.tv_letter_title, letter.getTitle());
                        setText(R.id.tv_letter_sender, letter.getSentUserName());
                        setText(R.id.tv_letter_date, letter.getBeginTime());
                        setText(R.id.tv_letter_dept, letter.getDepName());
                        setText(R.id.tv_letter_content, letter.getContent());
                        setText(R.id.tv_letter_answer, letter.getResultAnswer());
                        setText(R.id.tv_letter_answer_date, letter.getEndTime());
                    }
                }));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
