/*
 * Binds LoginActivity's fields to views in its layout and forwards clicks on the back,
 * forgot-password, login and register views to the activity's onViewClicked. The constructor looks
 * up each view by id and fails if a required view is missing or has the wrong type. It also keeps
 * the four clickable views so unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and may run only once.
 */
package com.valdador.zhengwu.main.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View llAppBackView;

  private View tvLostPwdView;

  private View tvLoginView;

  private View tvGoRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_app_back, "field 'llAppBack' and method 'onViewClicked'");
    target.llAppBack = Utils.castView(view, R.id.ll_app_back, "field 'llAppBack'", LinearLayout.class);
    llAppBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the two input fields are bound as fields only, with no listener.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lostPwd, "field 'tvLostPwd' and method 'onViewClicked'");
    target.tvLostPwd = Utils.castView(view, R.id.tv_lostPwd, "field 'tvLostPwd'", TextView.class);
    tvLostPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goRegister, "field 'tvGoRegister' and method 'onViewClicked'");
    target.tvGoRegister = Utils.castView(view, R.id.tv_goRegister, "field 'tvGoRegister'", TextView.class);
    tvGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppBack = null;
    target.tvAppTitle = null;
    target.etUsername = null;
    target.etPassword = null;
    target.tvLostPwd = null;
    target.tvLogin = null;
    target.tvGoRegister = null;

    // The listeners are removed through the stored views, because the activity's own fields were
    // nulled just above.
    llAppBackView.setOnClickListener(null);
    llAppBackView = null;
    tvLostPwdView.setOnClickListener(null);
    tvLostPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvGoRegisterView.setOnClickListener(null);
    tvGoRegisterView = null;
  }
}
