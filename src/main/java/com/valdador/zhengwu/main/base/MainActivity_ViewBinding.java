/*
 * Binds MainActivity's fields to its bottom-bar views and imageView. The four tab containers get
 * click listeners that forward to onViewClicked, while the icon and label views and imageView are
 * bound as fields only. Each lookup fails at once when a required id is missing or has the wrong
 * type. unbind may run only once; it nulls every bound field and removes the four listeners.
 */
package com.valdador.zhengwu.main.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected and rejected.
   */
  private MainActivity target;

  /**
   * The four clickable views are kept apart from the activity's fields so unbind can still reach
   * them after nulling those fields.
   */
  private View llIndexMainView;

  private View llIndexInfoPublicView;

  private View llIndexInteractView;

  private View llIndexServiceView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view object be stored here, assigned to
    // the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_index_main, "field 'llIndexMain' and method 'onViewClicked'");
    target.llIndexMain = Utils.castView(view, R.id.ll_index_main, "field 'llIndexMain'", LinearLayout.class);
    llIndexMainView = view;
    // All four listeners call the same onViewClicked, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_infoPublic, "field 'llIndexInfoPublic' and method 'onViewClicked'");
    target.llIndexInfoPublic = Utils.castView(view, R.id.ll_index_infoPublic, "field 'llIndexInfoPublic'", LinearLayout.class);
    llIndexInfoPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_interact, "field 'llIndexInteract' and method 'onViewClicked'");
    target.llIndexInteract = Utils.castView(view, R.id.ll_index_interact, "field 'llIndexInteract'", LinearLayout.class);
    llIndexInteractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_service, "field 'llIndexService' and method 'onViewClicked'");
    target.llIndexService = Utils.castView(view, R.id.ll_index_service, "field 'llIndexService'", LinearLayout.class);
    llIndexServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons and labels are bound without listeners; changeTabState only changes their images and
    // colours.
    target.ivIndexMain = Utils.findRequiredViewAsType(source, R.id.iv_index_main, "field 'ivIndexMain'", ImageView.class);
    target.tvIndexMain = Utils.findRequiredViewAsType(source, R.id.tv_index_main, "field 'tvIndexMain'", TextView.class);
    target.ivIndexInfoPublic = Utils.findRequiredViewAsType(source, R.id.iv_index_infoPublic, "field 'ivIndexInfoPublic'", ImageView.class);
    target.tvIndexInfoPublic = Utils.findRequiredViewAsType(source, R.id.tv_index_infoPublic, "field 'tvIndexInfoPublic'", TextView.class);
    target.ivIndexInteract = Utils.findRequiredViewAsType(source, R.id.iv_index_interact, "field 'ivIndexInteract'", ImageView.class);
    target.tvIndexInteract = Utils.findRequiredViewAsType(source, R.id.tv_index_interact, "field 'tvIndexInteract'", TextView.class);
    target.ivIndexService = Utils.findRequiredViewAsType(source, R.id.iv_index_service, "field 'ivIndexService'", ImageView.class);
    target.tvIndexService = Utils.findRequiredViewAsType(source, R.id.tv_index_service, "field 'tvIndexService'", TextView.class);
    // This is the view the activity's handler hides when the splash delay ends.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIndexMain = null;
    target.llIndexInfoPublic = null;
    target.llIndexInteract = null;
    target.llIndexService = null;
    target.ivIndexMain = null;
    target.tvIndexMain = null;
    target.ivIndexInfoPublic = null;
    target.tvIndexInfoPublic = null;
    target.ivIndexInteract = null;
    target.tvIndexInteract = null;
    target.ivIndexService = null;
    target.tvIndexService = null;
    target.imageView = null;

    // Removing each listener drops its reference to the activity held through target.
    llIndexMainView.setOnClickListener(null);
    llIndexMainView = null;
    llIndexInfoPublicView.setOnClickListener(null);
    llIndexInfoPublicView = null;
    llIndexInteractView.setOnClickListener(null);
    llIndexInteractView = null;
    llIndexServiceView.setOnClickListener(null);
    llIndexServiceView = null;
  }
}
