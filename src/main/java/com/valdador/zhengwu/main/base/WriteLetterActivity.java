/*
 * Collects a letter from a form and posts it to the server. onCreate binds the views, creates the
 * HTTP service, starts two requests for the department and letter-category lists, and builds four
 * pickers with fixed options. Each picker listener writes both the visible label and a matching
 * need* field. The two list requests build their own pickers when results arrive and preset the
 * first entry. submit reads the need* fields and the two text inputs, stops at the first failed
 * check with a toast, and otherwise sends the letter, opening PersonActivity when the server
 * reports success.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.model.DeptModel;
import com.valdador.zhengwu.main.base.model.LetterTypeModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.model.NormalModel;
import com.valdador.zhengwu.main.utils.NetWorkUtils;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteLetterActivity extends MainFragmentActivity {
    @BindView(R.id.ll_app_back)
    LinearLayout llAppBack;
    @BindView(R.id.tv_app_title)
    TextView tvAppTitle;
    @BindView(R.id.tv_mail_type)
    TextView tvMailType;
    @BindView(R.id.tv_letter_classify)
    TextView tvLetterClassify;
    @BindView(R.id.tv_content_isPublic)
    TextView tvContentIsPublic;
    @BindView(R.id.tv_need_mail_reply)
    TextView tvNeedMailReply;
    @BindView(R.id.tv_need_message_reply)
    TextView tvNeedMessageReply;
    @BindView(R.id.et_mail_title)
    EditText etMailTitle;
    @BindView(R.id.et_mail_content)
    EditText etMailContent;
    @BindView(R.id.tv_mail_file)
    TextView tvMailFile;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_rec_dept)
    TextView tvRecDept;
    @BindView(R.id.rl_dept)
    RelativeLayout rlDept;

    /**
     * The four pickers with fixed options are built in initView. pvDepts and pvLetterType stay
     * null until their list request delivers data, which is why onViewClicked checks those two for
     * null.
     */
    OptionsPickerView pvPublic, pvMailReply,pvMessageReply,pvMessageType,pvLetterType,pvDepts;

    /**
     * Each name list pairs by index with the value list below it: the picker shows the names, and
     * the chosen index picks the stored value, so both lists must keep the same length and order.
     */
    List<String> PublicNameList = new ArrayList<>(Arrays.asList("公开","不公开"));
    List<Integer> PublicList = new ArrayList<>(Arrays.asList(0,1));
    List<String> MailReplyNameList = new ArrayList<>(Arrays.asList("不需要","需要"));
    List<Integer> MailReplyList = new ArrayList<>(Arrays.asList(0,1));
    List<String> MessageReplyNameList = new ArrayList<>(Arrays.asList("不需要","需要"));
    List<Integer> MessageReplyList = new ArrayList<>(Arrays.asList(0,1));
    List<String> MessageTypeNameList = new ArrayList<>(Arrays.asList("市长信箱","咨询投诉"));
    /**
     * These IDs match MessageTypeNameList by position, and the second one marks the type that
     * needs a receiving department.
     */
    List<String> MessageTypeList = new ArrayList<>(Arrays.asList(DataManager.INTERACT_DO_PROJECT_ID_LDXX,DataManager.INTERACT_DO_PROJECT_ID_LXBLPT));


    /**
     * Created in onCreate before the two list requests, which use it at once.
     */
    private iHttpService service;

    /**
     * Sent as contentPublic; picking index 1 in pvPublic shows the second name and sets this to 1.
     * It stays 0 if the picker is never opened.
     */
    private int needPublic=0;  //{"公开","不公开"}
    private int needMail=0;   //{0, 1};
    private int needMessage=0;
    /**
     * Starts as the first entry of MessageTypeList, so submit asks for no department unless the
     * user picks the second type.
     */
    private String needMailType = DataManager.INTERACT_DO_PROJECT_ID_LDXX;  //默认市长信箱
    /**
     * Null until getDepts receives data, then set to the first department's ID; submit requires it
     * only for the second mail type.
     */
    private String needDeptId=null;
    /**
     * Replaced by the first category's ID when getLetterTypes receives data; submit parses it with
     * Integer.parseInt, so it must hold a decimal integer string.
     */
    private String needLetterTypeId= "0";  //没有选择时默认是0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_letter);
        // Fills the @BindView fields and the click handler through
        // WriteLetterActivity_ViewBinding; it must run after setContentView and before anything
        // reads those fields.
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
        // Both requests show the loading dialog from their onStart, which runs here on the main
        // thread when subscribe is called.
        getDepts();
        getLetterTypes();
        initView();
    }

    /**
     * Builds the four pickers whose options are fixed in the lists above; each listener copies the
     * chosen name into its label and the value at the same index into its need* field.
     */
    private void initView() {
        tvAppTitle.setText("我要写信");

        pvPublic = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvContentIsPublic.setText(PublicNameList.get(options1));
                needPublic = PublicList.get(options1);
            }
        }).build();
        pvPublic.setPicker(PublicNameList);
        pvMailReply = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvNeedMailReply.setText(MailReplyNameList.get(options1));
                needMail = MailReplyList.get(options1);
            }
        }).build();
        pvMailReply.setPicker(MailReplyNameList);
        pvMessageReply = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvNeedMessageReply.setText(MessageReplyNameList.get(options1));
                needMessage = MessageReplyList.get(options1);
            }
        }).build();
        pvMessageReply.setPicker(MessageReplyNameList);
        // Index 1 stores the second ID and shows rlDept so a receiving department can be picked;
        // index 0 hides it again. Only the visibility changes, so a department chosen earlier
        // stays in needDeptId.
        pvMessageType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvMailType.setText(MessageTypeNameList.get(options1));
                needMailType = MessageTypeList.get(options1);

                if (needMailType.equals(DataManager.INTERACT_DO_PROJECT_ID_LXBLPT)){
                    rlDept.setVisibility(View.VISIBLE);
                }else {
                    rlDept.setVisibility(View.GONE);
                }
            }
        }).build();
        pvMessageType.setPicker(MessageTypeNameList);
    }

    /**
     * Checks run in this order: login, mail type, department (only for the second type), category,
     * title, content. The first failure shows a toast and returns without sending anything.
     */
    private void submit() {
        String userName= UserManage.getUserName(this);
        if (Util.isEmpty(userName)) {
            Util.toastMsg("请先登录");
            return;
        }

        String mailType;
        // Every branch that reaches the request assigns deptId, so it is definitely assigned for
        // the call below.
        String deptId;

        mailType = needMailType;
        if (Util.isEmpty(mailType)) {
            Util.toastMsg("请选择信件类型");
            return;
        } else if (DataManager.INTERACT_DO_PROJECT_ID_LXBLPT.equals(needMailType)){
            //是咨询投诉的话还需要有部门
            if (Util.isEmpty(needDeptId)){
                Util.toastMsg("请选择收件部门");
                return;
            }else {
                deptId = needDeptId;
            }
        }else {
            // The first mail type sends a null department even if one was picked earlier.
            deptId = null;
        }

        // With the category default of "0" this yields 0, until getLetterTypes has stored a real
        // ID.
        int classify = Integer.parseInt(needLetterTypeId);
        if (Util.isEmpty(classify)) {
            Util.toastMsg("请选择信箱分类");
            return;
        }

        // The three flags are 0 unless their picker was used.
        int contentPublic = needPublic;
        int mailReply=needMail;
        int messageReply=needMessage;

        String title = etMailTitle.getText().toString();
        if (Util.isEmpty(title)) {
            Util.toastMsg("请填写信件标题");
            return;
        }

        String content = etMailContent.getText().toString();
        if (Util.isEmpty(content)) {
            Util.toastMsg("请填写信件内容");
            return;
        }

        // The device's local address is passed to the server as reqIP.
        String reqIP = NetWorkUtils.getLocalIpAddress(this);

        // The send runs on the io scheduler, because the first
        // subscribeOn wins, and its results come back on the main thread.
        subscriptions.add(service.sendLetter(userName, DataManager.INTERACT_WRITE_LETTER_TYPE, mailType, classify, title, content, deptId, contentPublic,
                mailReply, messageReply, reqIP)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NormalModel>() {
                    // Runs on the main thread when subscribe is called, before the request starts,
                    // so the dialog appears at once.
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(WriteLetterActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is stopped in both onCompleted and onError, since only one of
                        // them ends the stream.
                        DialogLoading.StopLodingDialog();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(NormalModel normalModel) {
                        // On success PersonActivity opens without finish being called, so Back
                        // returns to this filled form.
                        if (normalModel.isSuccess()) {
                            Intent intent=new Intent(WriteLetterActivity.this,PersonActivity.class);
                            startActivity(intent);
                        } else {
                            Util.toastMsg("提交失败！");
                        }
                    }
                }));
    }

    //向服务器请求部门列表的方法
    private void getDepts(){
        // Asks for departments with the second mail type's ID, the only type whose submit checks a
        // department.
        subscriptions.add(service.getLetterDepList(DataManager.INTERACT_DO_PROJECT_ID_LXBLPT)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeptModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(WriteLetterActivity.this);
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
                    public void onNext(DeptModel deptModel) {
                        // names is built in deptList's order, so the index chosen in the listener
                        // also indexes deptList for the ID.
                        final List<DeptModel.DataBean> deptList=deptModel.getData();
                        List names=new ArrayList();
                        for(int i=0;i<deptList.size();i++){
                            names.add(deptList.get(i).getDepName());
                        }
                        // The picker is rebuilt on each onNext, replacing any earlier one.
                        pvDepts = new OptionsPickerView.Builder(WriteLetterActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                              tvRecDept.setText(deptList.get(options1).getDepName().toString());
                              needDeptId=deptList.get(options1).getDepID();
                            }
                        }).build();
                        pvDepts.setPicker(names);
                        // Presetting the first entry lets submit's department check pass even if
                        // the picker is never opened; with departments A and B loaded, needDeptId
                        // becomes A's ID.
                        tvRecDept.setText(deptList.get(0).getDepName());
                        needDeptId=deptList.get(0).getDepID();
                    }
                }));
    }

    //向服务器请求信箱分类的方法
    private void getLetterTypes(){
        // Categories are also requested with the second mail type's ID, whatever type is currently
        // chosen.
        subscriptions.add(service.getLetterTypeList(DataManager.INTERACT_DO_PROJECT_ID_LXBLPT)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LetterTypeModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(WriteLetterActivity.this);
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
                    public void onNext(LetterTypeModel letterTypeModel) {
                        // Same pattern as getDepts: names follow letterTypeList's order, and the
                        // chosen index looks up the type ID.
                        final  List<LetterTypeModel.DataBean> letterTypeList=letterTypeModel.getData();
                        List names=new ArrayList();
                        for(int i=0;i<letterTypeList.size();i++){
                            names.add(letterTypeList.get(i).getTypeName());
                        }

                        pvLetterType = new OptionsPickerView.Builder(WriteLetterActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                tvLetterClassify.setText(letterTypeList.get(options1).getTypeName());
                                needLetterTypeId=letterTypeList.get(options1).getTypeID();
                            }
                        }).build();
                        pvLetterType.setPicker(names);
                        // Presets the first category so needLetterTypeId no longer holds the
                        // default "0" once data arrives.
                        tvLetterClassify.setText(letterTypeList.get(0).getTypeName());
                        needLetterTypeId=letterTypeList.get(0).getTypeID();
                    }
                }));
    }


    /**
     * Every click wired by the binding class arrives here and is dispatched by view ID.
     */
    @OnClick({R.id.ll_app_back, R.id.tv_mail_type, R.id.tv_letter_classify, R.id.tv_content_isPublic, R.id.tv_need_mail_reply, R.id.tv_need_message_reply, R.id.tv_mail_file, R.id.tv_submit,R.id.tv_rec_dept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            case R.id.tv_mail_type:
                // pvMessageType is built in initView during onCreate, so unlike the two list
                // pickers it needs no null check.
                pvMessageType.show();
                break;
            case R.id.tv_letter_classify:
                //列表还没加载成功时不弹出
                if (pvLetterType != null) {
                    pvLetterType.show();
                }
                break;
            case R.id.tv_content_isPublic:
                pvPublic.show();
                break;
            case R.id.tv_need_mail_reply:
                pvMailReply.show();
                break;
            case R.id.tv_need_message_reply:
                pvMessageReply.show();
                break;
            case R.id.tv_rec_dept:
                //列表还没加载成功时不弹出
                if (pvDepts != null) {
                    pvDepts.show();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
