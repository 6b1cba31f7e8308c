/*
 * Connects PersonActivity's eight view fields to their layout ids and forwards clicks on the back,
 * logout and write-letter views to onViewClicked. unbind reverses all of it. The one-argument
 * constructor searches from the window's decor view. Each lookup throws when an id is missing or a
 * view has the wrong type, and the message names the field.
 */
package com.valdador.zhengwu.main.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * The three clickable views are kept as plain View references so unbind can remove their
   * listeners.
   */
  private View llAppBackView;

  private View tvLogoutView;

  private View tvWriteLetterView;

  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view once as a plain View for the listener, then castView checks that it is a
    // LinearLayout before storing it in the field.
    view = Utils.findRequiredView(source, R.id.ll_app_back, "field 'llAppBack' and method 'onViewClicked'");
    target.llAppBack = Utils.castView(view, R.id.ll_app_back, "field 'llAppBack'", LinearLayout.class);
    llAppBackView = view;
    // Each of the three click listeners forwards to the same onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // Same pattern for the logout view: typed field plus a listener kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMyLetter = Utils.findRequiredViewAsType(source, R.id.lv_myLetter, "field 'lvMyLetter'", MyListView.class);
    // Same pattern for the write-letter view.
    view = Utils.findRequiredView(source, R.id.tv_writeLetter, "field 'tvWriteLetter' and method 'onViewClicked'");
    target.tvWriteLetter = Utils.castView(view, R.id.tv_writeLetter, "field 'tvWriteLetter'", TextView.class);
    tvWriteLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svMyLetter = Utils.findRequiredViewAsType(source, R.id.sv_myLetter, "field 'svMyLetter'", ScrollView.class);
    // ptr must be bound here because initView calls setRefresh straight after ButterKnife.bind.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // unbind can succeed once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppBack = null;
    target.tvAppTitle = null;
    target.tvUsername = null;
    target.tvLogout = null;
    target.lvMyLetter = null;
    target.tvWriteLetter = null;
    target.svMyLetter = null;
    target.ptr = null;

    // Removes the listeners so the views no longer reference the activity.
    llAppBackView.setOnClickListener(null);
    llAppBackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvWriteLetterView.setOnClickListener(null);
    tvWriteLetterView = null;
  }
}
