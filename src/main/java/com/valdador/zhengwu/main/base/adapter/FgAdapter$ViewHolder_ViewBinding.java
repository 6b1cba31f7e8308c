/*
 * Binds the two TextViews of an FgAdapter.ViewHolder from a row view and clears them again. The
 * constructor fills the fields, and unbind() nulls them, after which the binding cannot be used
 * again.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class FgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FgAdapter.ViewHolder target;

  @UiThread
  public FgAdapter$ViewHolder_ViewBinding(FgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNewslistTitle = Utils.findRequiredViewAsType(source, R.id.tv_newslist_title, "field 'tvNewslistTitle'", TextView.class);
    target.tvNewslistDate = Utils.findRequiredViewAsType(source, R.id.tv_newslist_date, "field 'tvNewslistDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FgAdapter.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so each binding is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewslistTitle = null;
    target.tvNewslistDate = null;
  }
}
