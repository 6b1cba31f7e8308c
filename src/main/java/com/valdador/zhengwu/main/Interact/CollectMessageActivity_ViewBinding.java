/*
 * Connects the annotated view fields and the onClicked handler of a CollectMessageActivity to the
 * views in its layout, and undoes that in unbind. Each view is looked up by id under the given
 * root, and a required view that is missing or of the wrong type throws with a message naming the
 * field or method. Five views get listeners that pass the clicked view to onClicked, which then
 * switches on its id. Each of those five views is also held in a field here, so unbind can remove
 * its listener after nulling the activity's view fields.
 */
package com.valdador.zhengwu.main.Interact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

public class CollectMessageActivity_ViewBinding implements Unbinder {
  private CollectMessageActivity target;

  /**
   * These fields keep the five clicked views, including back and submit, which have no activity
   * field, so that unbind can reach them.
   */
  private View view2131231112;

  private View view2131231073;

  private View view2131231120;

  private View view2131230860;

  private View view2131230767;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView; onCreate
   * binds right after setting the layout.
   */
  public CollectMessageActivity_ViewBinding(CollectMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectMessageActivity_ViewBinding(final CollectMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null, so a layout that lacks any of these
    // ids fails at bind time.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvPublicDep = Utils.findRequiredViewAsType(source, R.id.tv_public_dep, "field 'tvPublicDep'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    target.evContent = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'evContent'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_taolun, "field 'tvTaoLun' and method 'onClicked'");
    target.tvTaoLun = Utils.castView(view, R.id.tv_taolun, "field 'tvTaoLun'", TextView.class);
    view2131231112 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liuyan, "field 'tvLiuYan' and method 'onClicked'");
    target.tvLiuYan = Utils.castView(view, R.id.tv_liuyan, "field 'tvLiuYan'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zongjie, "field 'tvZongJie' and method 'onClicked'");
    target.tvZongJie = Utils.castView(view, R.id.tv_zongjie, "field 'tvZongJie'", TextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llCollectTaoLun = Utils.findRequiredViewAsType(source, R.id.ll_collect_taolun, "field 'llCollectTaoLun'", LinearLayout.class);
    target.lvCollectLiuYan = Utils.findRequiredViewAsType(source, R.id.lv_collect_liuyan, "field 'lvCollectLiuYan'", MyListView.class);
    target.llCollectLiuYan = Utils.findRequiredViewAsType(source, R.id.ll_collect_liuyan, "field 'llCollectLiuYan'", LinearLayout.class);
    target.tvCollectLiuyanNone = Utils.findRequiredViewAsType(source, R.id.tv_collect_liuyan_none, "field 'tvCollectLiuyanNone'", TextView.class);
    target.llCollectSubmit = Utils.findRequiredViewAsType(source, R.id.ll_collect_submit, "field 'llCollectSubmit'", LinearLayout.class);
    target.llCollectZongjie = Utils.findRequiredViewAsType(source, R.id.ll_collect_zongjie, "field 'llCollectZongjie'", LinearLayout.class);
    target.tvCollectZongjie = Utils.findRequiredViewAsType(source, R.id.tv_collect_zongjie, "field 'tvCollectZongjie'", TextView.class);
    // Back and submit are click targets only, so they are found without a type check and kept only
    // here.
    view = Utils.findRequiredView(source, R.id.ll_app_back, "method 'onClicked'");
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_message, "method 'onClicked'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectMessageActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.tvTopicTitle = null;
    target.tvPublicDep = null;
    target.tvEndTime = null;
    target.tvTopicContent = null;
    target.evContent = null;
    target.tvTaoLun = null;
    target.tvLiuYan = null;
    target.tvZongJie = null;
    target.llCollectTaoLun = null;
    target.lvCollectLiuYan = null;
    target.llCollectLiuYan = null;
    target.tvCollectLiuyanNone = null;
    target.llCollectSubmit = null;
    target.llCollectZongjie = null;
    target.tvCollectZongjie = null;

    // Removing the listeners drops their references to the activity, so the activity can be freed
    // once it is unbound.
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
