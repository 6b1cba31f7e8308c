/*
 * Connects AdministrativeLicensingActivity's list, title and pull layout fields to views found
 * under a root view, and routes back button clicks to onClicked through a debouncing listener.
 * unbind reverses this: it clears the fields and detaches the click listener, and may run only
 * once.
 */
package com.valdador.zhengwu.main.service;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AdministrativeLicensingActivity_ViewBinding implements Unbinder {
  private AdministrativeLicensingActivity target;

  private View view2131230860;

  public AdministrativeLicensingActivity_ViewBinding(AdministrativeLicensingActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdministrativeLicensingActivity_ViewBinding(final AdministrativeLicensingActivity target,
      View source) {
    this.target = target;

    View view;
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_admin_licenceing, "field 'myListView'", ListView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    // The back view is kept so unbind can remove its listener.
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
    AdministrativeLicensingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.tvAppTitle = null;
    target.ptr = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
