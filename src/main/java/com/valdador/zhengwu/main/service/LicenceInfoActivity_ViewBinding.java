/*
 * Links LicenceInfoActivity's eight text view fields to views found by id under a root view, and
 * routes back button clicks to onClicked with a debouncing listener. unbind nulls those fields,
 * detaches the listener and may be called only once.
 */
package com.valdador.zhengwu.main.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class LicenceInfoActivity_ViewBinding implements Unbinder {
  private LicenceInfoActivity target;

  private View view2131230860;

  public LicenceInfoActivity_ViewBinding(LicenceInfoActivity target) {
    // The activity's window decor view serves as the root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  public LicenceInfoActivity_ViewBinding(final LicenceInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field being bound and is used in the error the lookup reports when
    // no matching view is found.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvRightType = Utils.findRequiredViewAsType(source, R.id.tv_right_type, "field 'tvRightType'", TextView.class);
    target.tvRiOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvRiOrgName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvSsName = Utils.findRequiredViewAsType(source, R.id.tv_ss_name, "field 'tvSsName'", TextView.class);
    target.tvSetContent = Utils.findRequiredViewAsType(source, R.id.tv_set_content, "field 'tvSetContent'", TextView.class);
    target.tvQlShortName = Utils.findRequiredViewAsType(source, R.id.tv_ql_short_name, "field 'tvQlShortName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    // Kept so unbind can clear the back view's listener.
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LicenceInfoActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.tvInfoTitle = null;
    target.tvRightType = null;
    target.tvRiOrgName = null;
    target.tvAreaName = null;
    target.tvSsName = null;
    target.tvSetContent = null;
    target.tvQlShortName = null;

    // Detaching the listener stops the back view from holding the activity through the click
    // callback, which captures target.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
