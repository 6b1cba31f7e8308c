/*
 * Wires the four views of a license row into LincesAdapter.ViewHolder and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding and calls the (target, View) constructor; unbind may run only once.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class LincesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LincesAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given type; a missing view or one
   * of another type throws, naming the field in the message.
   */
  public LincesAdapter$ViewHolder_ViewBinding(LincesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.imgTiaoZhuan = Utils.findRequiredViewAsType(source, R.id.img_tiaozhuan, "field 'imgTiaoZhuan'", ImageView.class);
    target.llSubContent = Utils.findRequiredViewAsType(source, R.id.ll_sub_content, "field 'llSubContent'", LinearLayout.class);
    target.lvSubContent = Utils.findRequiredViewAsType(source, R.id.lv_sub_content, "field 'lvSubContent'", MyListView.class);
  }

  @Override
  public void unbind() {
    LincesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
    target.imgTiaoZhuan = null;
    target.llSubContent = null;
    target.lvSubContent = null;
  }
}
