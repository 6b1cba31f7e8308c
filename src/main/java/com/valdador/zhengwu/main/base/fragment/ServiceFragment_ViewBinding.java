/*
 * Looks up the fragment's title text, user icon and web view in the inflated layout and stores
 * them into the fragment's fields. It then wires seven clickable containers to the fragment's
 * single onViewClicked handler. The constructor needs the layout to exist already, since each
 * lookup fails when its id is absent. unbind reverses all of this and may run only once: it nulls
 * the fragment's fields and detaches every listener, so the layout no longer holds the fragment.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ServiceFragment target;

  /**
   * Kept only so unbind can detach the click listener from each container.
   */
  private View llAppPerson;
  private View llXinzhenxuke;
  private View llXinzhenqueren;
  private View llQita;
  private View llGongJiJin;
  private View llQuanWenJianSuo;
  private View llAppClearCache;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message, raised when the id is missing or the
    // view has another type.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.ivIndexLoginUser = Utils.findRequiredViewAsType(source, R.id.iv_index_login_user, "field 'ivIndexLoginUser'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // All seven containers share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_app_person, "method 'onViewClicked'");
    llAppPerson = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinzhenxuke, "method 'onViewClicked'");
    llXinzhenxuke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinzhenqueren, "method 'onViewClicked'");
    llXinzhenqueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qita, "method 'onViewClicked'");
    llQita = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gong_ji_jin, "method 'onViewClicked'");
    llGongJiJin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quan_wen_jian_suo, "method 'onViewClicked'");
    llQuanWenJianSuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_clear_cache, "method 'onViewClicked'");
    llAppClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.ivIndexLoginUser = null;
    target.webView = null;

    // Clearing each listener drops the anonymous class that captures the fragment, so these views
    // no longer keep the fragment reachable.
    llAppPerson.setOnClickListener(null);
    llAppPerson = null;
    llXinzhenxuke.setOnClickListener(null);
    llXinzhenxuke = null;
    llXinzhenqueren.setOnClickListener(null);
    llXinzhenqueren = null;
    llQita.setOnClickListener(null);
    llQita = null;
    llGongJiJin.setOnClickListener(null);
    llGongJiJin = null;
    llQuanWenJianSuo.setOnClickListener(null);
    llQuanWenJianSuo = null;
    llAppClearCache.setOnClickListener(null);
    llAppClearCache = null;
  }
}
