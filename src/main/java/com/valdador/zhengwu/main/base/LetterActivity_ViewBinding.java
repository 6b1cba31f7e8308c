/*
 * Connects LetterActivity to its layout. The constructor finds the title view, the scroll view and
 * the list view by id, stores them in the activity's fields and routes clicks on the back control
 * to onViewClicked. unbind clears those fields and the listener, and may run only once.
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

public class LetterActivity_ViewBinding implements Unbinder {
  private LetterActivity target;

  private View viewAppBack;

  public LetterActivity_ViewBinding(LetterActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LetterActivity_ViewBinding(final LetterActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    // Must be bound before LetterActivity.initView attaches its touch listener, which the order in
    // onCreate ensures.
    target.svMyLetter = Utils.findRequiredViewAsType(source, R.id.sv_myLetter, "field 'svMyLetter'", ScrollView.class);
    target.lvMyLetter = Utils.findRequiredViewAsType(source, R.id.lv_myLetter, "field 'lvMyLetter'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onViewClicked'");
    viewAppBack = view;
    // A debouncing listener ignores clicks that follow one another too quickly, so repeated taps
    // on back do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LetterActivity target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.svMyLetter = null;
    target.lvMyLetter = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous click
    // handler.
    viewAppBack.setOnClickListener(null);
    viewAppBack = null;
  }
}
