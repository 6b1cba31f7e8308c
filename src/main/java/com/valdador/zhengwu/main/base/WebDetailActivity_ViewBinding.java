/*
 * Connects WebDetailActivity's back layout, title and WebView fields to their layout ids and
 * forwards back clicks to onViewClicked. unbind clears the fields and the listener. The
 * one-argument constructor searches from the window's decor view. A missing id or wrong view type
 * throws, and the message names the field.
 */
package com.valdador.zhengwu.main.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class WebDetailActivity_ViewBinding implements Unbinder {
  private WebDetailActivity target;

  /**
   * Kept so unbind can remove its listener.
   */
  private View llAppBackView;

  public WebDetailActivity_ViewBinding(WebDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailActivity_ViewBinding(final WebDetailActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view once, uses it for both the typed field and the listener, and castView checks
    // that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_app_back, "field 'llAppBack' and method 'onViewClicked'");
    target.llAppBack = Utils.castView(view, R.id.ll_app_back, "field 'llAppBack'", LinearLayout.class);
    llAppBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    // wvDetail must be bound here because initView configures it right after ButterKnife.bind.
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
  }

  @Override
  public void unbind() {
    WebDetailActivity target = this.target;
    // unbind can succeed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppBack = null;
    target.tvAppTitle = null;
    target.wvDetail = null;

    llAppBackView.setOnClickListener(null);
    llAppBackView = null;
  }
}
