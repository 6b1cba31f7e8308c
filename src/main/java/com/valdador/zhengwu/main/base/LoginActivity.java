/*
 * Shows a login form and sends every click on its back, forgot-password, login and register views,
 * wired by LoginActivity_ViewBinding, to onViewClicked. The back view closes the screen, and the
 * two link texts open WebDetailActivity with a title and a url extra. The login text runs login,
 * which first checks that both fields are non-empty. It then calls checkLogin on the HTTP service
 * made in onCreate and shows a loading dialog while the request runs. A status read from the JSON
 * in the reply's msg picks a toast; on success the credentials are saved through UserManage and
 * the screen closes.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.model.LoginModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends MainFragmentActivity {

    LinearLayout llAppBack;
    TextView tvAppTitle;
    EditText etUsername;
    EditText etPassword;
    TextView tvLostPwd;
    TextView tvLogin;
    TextView tvGoRegister;
    /**
     * Created in onCreate; login reaches it only through a click, which happens after onCreate.
     */
    private iHttpService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because the views are looked up in the inflated layout; this
        // also installs the click listeners that call onViewClicked.
        ButterKnife.bind(this);
        service = HttpUtils.createService(this);
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
            case R.id.tv_lostPwd:
                // Both link cases pass the page title and address in a Bundle under the keys
                // "title" and "url" for WebDetailActivity to read.
                Intent intent = new Intent(LoginActivity.this,WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title","忘记密码");
                bundle.putString("url","https://portal.example/private/myinfo/link_password.jsp");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_goRegister:
                Intent intent1 = new Intent(LoginActivity.this,WebDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","注册");
                bundle1.putString("url","https://portal.example/public/index/register.jsp");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }

    private void login (){
        // The text is not trimmed, so input made only of spaces passes the empty checks below.
        final String username = String.valueOf(etUsername.getText());
        final String password = String.valueOf(etPassword.getText());
        if (username.equals("")){
            Util.toastMsg("请输入用户名");
            return;
        }

        if (password.equals("")){
            Util.toastMsg("请输入密码");
            return;
        }
        // The subscription goes into the inherited subscriptions collection. Results are observed
        // on the main thread, so the toasts and finish in the callbacks run on the UI thread.
        subscriptions.add(service.checkLogin(username,password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(getBaseContext());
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
                    public void onNext(final LoginModel loginModel) {
                        // Starts empty so that a msg that is not valid JSON, or that lacks a
                        // responseData key, lands in the "" case and shows the network-failure
                        // toast. A value matching no case shows nothing.
                        String responseData= "";
                        try {
                            JSONObject jsonObject = new JSONObject(loginModel.getMsg());
                            responseData = jsonObject.getString("responseData");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        switch (responseData){
                            case "1" :
                                // Status "1" saves the username and password through UserManage
                                // before the screen closes.
                                UserManage.UserLogin(getBaseContext(),username,password);
                                Util.toastMsg("登录成功");
                                finish();
                                break;
                            case "2" :
                                Util.toastMsg("用户未激活");
                                break;
                            case "3" :
                                Util.toastMsg("用户已锁定");
                                break;
                            case "error" :
                                Util.toastMsg("用户或密码错误");
                                break;
                            case "" :
                                Util.toastMsg("网络连接失败");
                                break;
                        }
                    }
                }));
    }
}
