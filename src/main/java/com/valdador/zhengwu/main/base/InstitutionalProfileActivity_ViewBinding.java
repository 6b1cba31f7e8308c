/*
 * Connects InstitutionalProfileActivity to its layout. The constructor finds the title text view,
 * the list view and the back control by id, stores the first two in the activity's fields and
 * routes clicks on the back control to onViewClicked. unbind reverses this and may run only once.
 */
package com.valdador.zhengwu.main.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class InstitutionalProfileActivity_ViewBinding implements Unbinder {
  private InstitutionalProfileActivity target;

  private View viewAppBack;

  public InstitutionalProfileActivity_ViewBinding(InstitutionalProfileActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InstitutionalProfileActivity_ViewBinding(final InstitutionalProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.lvInstitutional = Utils.findRequiredViewAsType(source, R.id.lv_institutional, "field 'lvInstitutional'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onViewClicked'");
    viewAppBack = view;
    // A debouncing listener ignores clicks that follow one another too quickly, so rapid taps do
    // not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionalProfileActivity target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.lvInstitutional = null;

    // Removing the listener drops the view's path back to the activity through the anonymous click
    // handler.
    viewAppBack.setOnClickListener(null);
    viewAppBack = null;
  }
}
