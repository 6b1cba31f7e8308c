/*
 * Binds the single name label of a nested license row into licenceSubAdapter.ViewHolder and clears
 * it again.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class licenceSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private licenceSubAdapter.ViewHolder target;

  /**
   * Found by ButterKnife.bind from the holder constructor; the lookup throws if tv_context_sub is
   * absent or not a TextView, and unbind throws when called twice.
   */
  public licenceSubAdapter$ViewHolder_ViewBinding(licenceSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContextSub = Utils.findRequiredViewAsType(source, R.id.tv_context_sub, "field 'tvContextSub'", TextView.class);
  }

  @Override
  public void unbind() {
    licenceSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContextSub = null;
  }
}
