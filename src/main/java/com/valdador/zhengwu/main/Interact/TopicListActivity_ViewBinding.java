/*
 * Binds TopicListActivity's list, scroll view and title fields to layout views and routes
 * back-view clicks to its onClicked. unbind clears the fields and the listener, and may run only
 * once.
 */
package com.valdador.zhengwu.main.Interact;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  private View view2131230860;

  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, so the layout must contain
    // lv_topic_list, sv_topic and tv_app_title.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_topic_list, "field 'myListView'", MyListView.class);
    target.svTopic = Utils.findRequiredViewAsType(source, R.id.sv_topic, "field 'svTopic'", ScrollView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.svTopic = null;
    target.tvAppTitle = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
