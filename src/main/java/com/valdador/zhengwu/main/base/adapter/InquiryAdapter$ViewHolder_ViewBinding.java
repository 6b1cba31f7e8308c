/*
 * Connects an InquiryAdapter.ViewHolder to one question row. The constructor looks up the question
 * TextView, the three MyListView option lists and the three LinearLayout containers by id and
 * type. unbind() releases all seven references.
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

public class InquiryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InquiryAdapter.ViewHolder target;

  @UiThread
  public InquiryAdapter$ViewHolder_ViewBinding(InquiryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted string names
    // the field in the error raised when it does not.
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
    InquiryAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind() fail with IllegalStateException instead of
    // running the clearing twice.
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
