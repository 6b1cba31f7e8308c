/*
 * Wires InquiryOnlineActivity's fields and click handling to views in its layout. The constructor
 * finds six views by id, assigns them to the activity's fields, and routes clicks on the back,
 * submit and read views to the activity's onClicked. unbind reverses this and may run only once.
 */
package com.valdador.zhengwu.main.Interact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class InquiryOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private InquiryOnlineActivity target;

  private View view2131230860;

  private View view2131230766;

  private View view2131230765;

  public InquiryOnlineActivity_ViewBinding(InquiryOnlineActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryOnlineActivity_ViewBinding(final InquiryOnlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvPublicDep = Utils.findRequiredViewAsType(source, R.id.tv_public_dep, "field 'tvPublicDep'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    target.lvItemOptions = Utils.findRequiredViewAsType(source, R.id.lv_Item_options, "field 'lvItemOptions'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    view2131230860 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit reaches
    // onClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'onClicked'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryOnlineActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.tvTopicTitle = null;
    target.tvPublicDep = null;
    target.tvEndTime = null;
    target.tvTopicContent = null;
    target.lvItemOptions = null;

    // Removing each listener drops the click path back to the activity.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
  }
}
