/*
 * Connects LawActivity's annotated view fields to the views with matching ids and sends clicks on
 * the back area to its onClicked method; unbind clears those fields and removes the click
 * listener.
 */
package com.valdador.zhengwu.main.infopublic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class LawActivity_ViewBinding implements Unbinder {
  private LawActivity target;

  /**
   * Holds the back-area view so unbind can detach its listener.
   */
  private View view2131230860;

  public LawActivity_ViewBinding(LawActivity target) {
    // Looks up views under the window's decor view, so it finds the layout only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public LawActivity_ViewBinding(final LawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_list, "field 'myListView'", MyListView.class);
    target.svFg = Utils.findRequiredViewAsType(source, R.id.sv_fg, "field 'svFg'", ScrollView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vp_category, "field 'vpCategory'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewPI, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    view2131230860 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so rapid taps
    // call onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LawActivity target = this.target;
    // A second call to unbind fails with IllegalStateException instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.svFg = null;
    target.tvAppTitle = null;
    target.vpCategory = null;
    target.webView = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
