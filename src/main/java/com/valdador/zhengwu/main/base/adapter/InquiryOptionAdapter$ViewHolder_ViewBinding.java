/*
 * Connects an InquiryOptionAdapter.ViewHolder to the views of one inflated option row through the
 * ButterKnife Unbinder contract. The constructor fills each bound field of the holder from the
 * row, and unbind later drops those references so the holder no longer points at the row's views.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class InquiryOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private InquiryOptionAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. The
   * ButterKnife required lookup throws if a view is absent and names the field in its message.
   */
  public InquiryOptionAdapter$ViewHolder_ViewBinding(InquiryOptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCbOption = Utils.findRequiredViewAsType(source, R.id.ll_cb_option, "field 'llCbOption'", LinearLayout.class);
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.tvCbOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_cb_option_title, "field 'tvCbOptionTitle'", TextView.class);
    target.llRbOption = Utils.findRequiredViewAsType(source, R.id.ll_rb_option, "field 'llRbOption'", LinearLayout.class);
    target.llTextOption = Utils.findRequiredViewAsType(source, R.id.ll_text_option, "field 'llTextOption'", LinearLayout.class);
    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
    target.tvRbOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_rb_option_title, "field 'tvRbOptionTitle'", TextView.class);
    target.evTxOptionContent = Utils.findRequiredViewAsType(source, R.id.ev_tx_option_content, "field 'evTxOptionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the target before nulling the fields, so a second unbind call finds null
    // and throws instead of clearing again.
    InquiryOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCbOption = null;
    target.cbItem = null;
    target.tvCbOptionTitle = null;
    target.llRbOption = null;
    target.llTextOption = null;
    target.rbItem = null;
    target.tvRbOptionTitle = null;
    target.evTxOptionContent = null;
  }
}
