/*
 * Binds InquiryOnlineInfoActivity's title and list fields to layout views and routes back-view
 * clicks to its onClicked; unbind clears both and rejects a second call.
 */
package com.valdador.zhengwu.main.Interact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class InquiryOnlineInfoActivity_ViewBinding implements Unbinder {
  private InquiryOnlineInfoActivity target;

  private View view2131230860;

  public InquiryOnlineInfoActivity_ViewBinding(InquiryOnlineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryOnlineInfoActivity_ViewBinding(final InquiryOnlineInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.lvItemOptions = Utils.findRequiredViewAsType(source, R.id.lv_Item_options, "field 'lvItemOptions'", MyListView.class);
    // The back view is kept in a field so unbind can remove its listener.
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
    InquiryOnlineInfoActivity target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.lvItemOptions = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
