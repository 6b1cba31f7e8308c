/*
 * Binds the image, title and date views of a news row into NewsPublishListAdapter.ViewHolder;
 * ButterKnife.bind in the holder constructor finds this class by name and calls this constructor.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class NewsPublishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsPublishListAdapter.ViewHolder target;

  /**
   * A missing id or a view of another type throws during lookup; unbind nulls the three fields and
   * throws on a second call.
   */
  public NewsPublishListAdapter$ViewHolder_ViewBinding(NewsPublishListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", TextView.class);
    target.tvSubjectDate = Utils.findRequiredViewAsType(source, R.id.tv_subject_date, "field 'tvSubjectDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsPublishListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
    target.tvSubjectTitle = null;
    target.tvSubjectDate = null;
  }
}
