/*
 * Connects an InquiryOptionInfoAdapter.ViewHolder to the views of one result row through the
 * ButterKnife Unbinder contract. The constructor fills the holder's title, percentage text,
 * progress bar and section container fields from the row. unbind later drops every one of those
 * references so the holder stops pointing at the row's views.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class InquiryOptionInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared and makes
   * any later unbind call fail.
   */
  private InquiryOptionInfoAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the field's type. The ButterKnife
   * required lookup throws when a view is missing and puts the field name in the message, so a
   * layout lacking any of these ids fails at bind time.
   */
  public InquiryOptionInfoAdapter$ViewHolder_ViewBinding(InquiryOptionInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCbOption = Utils.findRequiredViewAsType(source, R.id.ll_cb_option, "field 'llCbOption'", LinearLayout.class);
    target.tvCbOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_cb_option_title, "field 'tvCbOptionTitle'", TextView.class);
    target.tvCbOptionResult = Utils.findRequiredViewAsType(source, R.id.tv_cb_option_result, "field 'tvCbOptionResult'", TextView.class);
    target.pbCbOptionResult = Utils.findRequiredViewAsType(source, R.id.pb_cb_option_result, "field 'pbCbOptionResult'", ProgressBar.class);
    target.llRbOption = Utils.findRequiredViewAsType(source, R.id.ll_rb_option, "field 'llRbOption'", LinearLayout.class);
    target.llTextOption = Utils.findRequiredViewAsType(source, R.id.ll_text_option, "field 'llTextOption'", LinearLayout.class);
    target.tvRbOptionResult = Utils.findRequiredViewAsType(source, R.id.tv_rb_option_result, "field 'tvRbOptionResult'", TextView.class);
    target.pbRbOptionResult = Utils.findRequiredViewAsType(source, R.id.pb_rb_option_result, "field 'pbRbOptionResult'", ProgressBar.class);
    target.tvRbOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_rb_option_title, "field 'tvRbOptionTitle'", TextView.class);
    target.evTxOptionContent = Utils.findRequiredViewAsType(source, R.id.ev_tx_option_content, "field 'evTxOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes and clears the target before nulling the fields, so a second call throws
    // IllegalStateException rather than running twice.
    InquiryOptionInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCbOption = null;
    target.tvCbOptionTitle = null;
    target.tvCbOptionResult = null;
    target.pbCbOptionResult = null;
    target.llRbOption = null;
    target.llTextOption = null;
    target.tvRbOptionResult = null;
    target.pbRbOptionResult = null;
    target.tvRbOptionTitle = null;
    target.evTxOptionContent = null;
  }
}
