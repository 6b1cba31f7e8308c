/*
 * Connects an InquiryInfoAdapter.ViewHolder to one question row. It fills the question text, three
 * option lists and three containers from the row view, and releases them in unbind() so the holder
 * no longer keeps those views.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class InquiryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InquiryInfoAdapter.ViewHolder target;

  @UiThread
  public InquiryInfoAdapter$ViewHolder_ViewBinding(InquiryInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from source or has a different type; the
    // quoted field name identifies which binding failed.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.lvOptionsItemRb = Utils.findRequiredViewAsType(source, R.id.lv_options_item_rb, "field 'lvOptionsItemRb'", MyListView.class);
    target.lvOptionsItemCb = Utils.findRequiredViewAsType(source, R.id.lv_options_item_cb, "field 'lvOptionsItemCb'", MyListView.class);
    target.lvOptionsItemTx = Utils.findRequiredViewAsType(source, R.id.lv_options_item_tx, "field 'lvOptionsItemTx'", MyListView.class);
    target.llRbListContent = Utils.findRequiredViewAsType(source, R.id.ll_rb_list_content, "field 'llRbListContent'", LinearLayout.class);
    target.llCbListContent = Utils.findRequiredViewAsType(source, R.id.ll_cb_list_content, "field 'llCbListContent'", LinearLayout.class);
    target.llTxListContent = Utils.findRequiredViewAsType(source, R.id.ll_tx_list_content, "field 'llTxListContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InquiryInfoAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind() throws IllegalStateException
    // rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.lvOptionsItemRb = null;
    target.lvOptionsItemCb = null;
    target.lvOptionsItemTx = null;
    target.llRbListContent = null;
    target.llCbListContent = null;
    target.llTxListContent = null;
  }
}
