/*
 * Connects NewsPublishActivity's title, list and scroll views to their layout ids and forwards
 * back-button clicks to onViewClicked. unbind reverses all of it. The one-argument constructor
 * uses the window's decor view as the search root. findRequiredViewAsType throws when an id is
 * missing or has the wrong type, and its message names the field.
 */
package com.valdador.zhengwu.main.base;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class NewsPublishActivity_ViewBinding implements Unbinder {
  private NewsPublishActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llAppBackView;

  public NewsPublishActivity_ViewBinding(NewsPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsPublishActivity_ViewBinding(final NewsPublishActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.lvMainNotice = Utils.findRequiredViewAsType(source, R.id.lv_main_notice, "field 'lvMainNotice'", MyListView.class);
    target.svTabNotice = Utils.findRequiredViewAsType(source, R.id.sv_tab_notice, "field 'svTabNotice'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onViewClicked'");
    llAppBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsPublishActivity target = this.target;
    // unbind can succeed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.lvMainNotice = null;
    target.svTabNotice = null;

    llAppBackView.setOnClickListener(null);
    llAppBackView = null;
  }
}
