/*
 * Binds the image, title, date and guest views of a topic row into SubjectListAdapter.ViewHolder,
 * and clears them on unbind.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class SubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectListAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder constructor finds this class by the holder's name plus
   * _ViewBinding and calls it; each lookup throws if the id is absent or the view has another
   * type.
   */
  public SubjectListAdapter$ViewHolder_ViewBinding(SubjectListAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", TextView.class);
    target.tvSubjectDate = Utils.findRequiredViewAsType(source, R.id.tv_subject_date, "field 'tvSubjectDate'", TextView.class);
    target.tvSubjectGuest = Utils.findRequiredViewAsType(source, R.id.tv_subject_guest, "field 'tvSubjectGuest'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
    target.tvSubjectTitle = null;
    target.tvSubjectDate = null;
    target.tvSubjectGuest = null;
  }
}
