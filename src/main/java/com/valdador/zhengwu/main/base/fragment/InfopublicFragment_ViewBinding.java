/*
 * Connects the InfopublicFragment's view fields and click handling to its inflated layout. The
 * constructor looks up ten views by resource id and stores them in the fragment's fields. It then
 * attaches a debouncing click listener to six more views, and each listener forwards the clicked
 * view to the fragment's onViewClick. This binding also keeps each of those clicked views in a
 * field of its own, so unbind can later detach the listeners. The constructor runs once per
 * inflated view, and unbind ends the binding; a second call to unbind throws.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.BannerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InfopublicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call fail.
   */
  private InfopublicFragment target;

  private View view2131296341;

  private View view2131296667;

  private View view2131296443;

  private View view2131296678;

  private View view2131296387;

  private View view2131296359;

  public InfopublicFragment_ViewBinding(final InfopublicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from its description string, if the layout
    // lacks the id or holds a view of another type. A layout change therefore fails at bind time
    // instead of leaving a null field.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.vpPerson = Utils.findRequiredViewAsType(source, R.id.vp_person, "field 'vpPerson'", ViewPager.class);
    target.banner_fj = Utils.findRequiredViewAsType(source, R.id.banner_fj, "field 'banner_fj'", BannerView.class);
    target.banner_zd = Utils.findRequiredViewAsType(source, R.id.banner_zd, "field 'banner_zd'", BannerView.class);
    target.banner_qt = Utils.findRequiredViewAsType(source, R.id.banner_qt, "field 'banner_qt'", BannerView.class);
    target.vpPersonDot = Utils.findRequiredViewAsType(source, R.id.vp_person_dot, "field 'vpPersonDot'", LinearLayout.class);
    target.ivIndexLoginUser = Utils.findRequiredViewAsType(source, R.id.iv_index_login_user, "field 'ivIndexLoginUser'", ImageView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The icon and the text of each pair (jigougaikuang, fuzeren) both go to onViewClick, which
    // receives the clicked view and can tell the sources apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_jigougaikuang, "method 'onViewClick'");
    view2131296341 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not fire the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jigougaikuang, "method 'onViewClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuzeren, "method 'onViewClick'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzeren, "method 'onViewClick'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_person, "method 'onViewClick'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_clear_cache, "method 'onViewClick'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so any repeated call reaches the null check
    // and throws.
    InfopublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be garbage collected while
    // the fragment object itself lives on.
    target.tvAppTitle = null;
    target.vpPerson = null;
    target.banner_fj = null;
    target.banner_zd = null;
    target.banner_qt = null;
    target.vpPersonDot = null;
    target.ivIndexLoginUser = null;
    target.tv_test = null;
    target.ptr = null;
    target.scroll = null;

    // Removing each listener drops the view's reference to an anonymous listener, which holds the
    // fragment.
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
