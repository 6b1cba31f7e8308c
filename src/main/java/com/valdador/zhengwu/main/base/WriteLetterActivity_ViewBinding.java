/*
 * Connects WriteLetterActivity's layout to its fields. The constructor finds each view by ID and
 * casts it into the activity's field. For the nine clickable views it also attaches a listener
 * that forwards to onViewClicked. unbind undoes this by clearing the fields and detaching the
 * listeners, and it refuses a second call.
 */
package com.valdador.zhengwu.main.base;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;

public class WriteLetterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private WriteLetterActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View llAppBackView;
  private View tvMailTypeView;
  private View tvLetterClassifyView;
  private View tvContentIsPublicView;
  private View tvNeedMailReplyView;
  private View tvNeedMessageReplyView;
  private View tvMailFileView;
  private View tvSubmitView;
  private View tvRecDeptView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public WriteLetterActivity_ViewBinding(WriteLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is missing from the layout or the view has the wrong type. A
   * layout change that drops one of these IDs therefore fails at bind time rather than on first
   * use.
   */
  public WriteLetterActivity_ViewBinding(final WriteLetterActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error message when the view is missing or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.ll_app_back, "field 'llAppBack' and method 'onViewClicked'");
    target.llAppBack = Utils.castView(view, R.id.ll_app_back, "field 'llAppBack'", LinearLayout.class);
    llAppBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, then passes v to onViewClicked, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one step
    // and keeps no separate reference.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mail_type, "field 'tvMailType' and method 'onViewClicked'");
    target.tvMailType = Utils.castView(view, R.id.tv_mail_type, "field 'tvMailType'", TextView.class);
    tvMailTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_letter_classify, "field 'tvLetterClassify' and method 'onViewClicked'");
    target.tvLetterClassify = Utils.castView(view, R.id.tv_letter_classify, "field 'tvLetterClassify'", TextView.class);
    tvLetterClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_isPublic, "field 'tvContentIsPublic' and method 'onViewClicked'");
    target.tvContentIsPublic = Utils.castView(view, R.id.tv_content_isPublic, "field 'tvContentIsPublic'", TextView.class);
    tvContentIsPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_mail_reply, "field 'tvNeedMailReply' and method 'onViewClicked'");
    target.tvNeedMailReply = Utils.castView(view, R.id.tv_need_mail_reply, "field 'tvNeedMailReply'", TextView.class);
    tvNeedMailReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_message_reply, "field 'tvNeedMessageReply' and method 'onViewClicked'");
    target.tvNeedMessageReply = Utils.castView(view, R.id.tv_need_message_reply, "field 'tvNeedMessageReply'", TextView.class);
    tvNeedMessageReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMailTitle = Utils.findRequiredViewAsType(source, R.id.et_mail_title, "field 'etMailTitle'", EditText.class);
    target.etMailContent = Utils.findRequiredViewAsType(source, R.id.et_mail_content, "field 'etMailContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mail_file, "field 'tvMailFile' and method 'onViewClicked'");
    target.tvMailFile = Utils.castView(view, R.id.tv_mail_file, "field 'tvMailFile'", TextView.class);
    tvMailFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rec_dept, "field 'tvRecDept' and method 'onViewClicked'");
    target.tvRecDept = Utils.castView(view, R.id.tv_rec_dept, "field 'tvRecDept'", TextView.class);
    tvRecDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlDept is only shown or hidden by the mail-type picker, so it gets no listener.
    target.rlDept = Utils.findRequiredViewAsType(source, R.id.rl_dept, "field 'rlDept'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WriteLetterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.llAppBack = null;
    target.tvAppTitle = null;
    target.tvMailType = null;
    target.tvLetterClassify = null;
    target.tvContentIsPublic = null;
    target.tvNeedMailReply = null;
    target.tvNeedMessageReply = null;
    target.etMailTitle = null;
    target.etMailContent = null;
    target.tvMailFile = null;
    target.tvSubmit = null;
    target.tvRecDept = null;
    target.rlDept = null;

    // Each anonymous listener holds target, so without removing the listeners the views would keep
    // the activity reachable.
    llAppBackView.setOnClickListener(null);
    llAppBackView = null;
    tvMailTypeView.setOnClickListener(null);
    tvMailTypeView = null;
    tvLetterClassifyView.setOnClickListener(null);
    tvLetterClassifyView = null;
    tvContentIsPublicView.setOnClickListener(null);
    tvContentIsPublicView = null;
    tvNeedMailReplyView.setOnClickListener(null);
    tvNeedMailReplyView = null;
    tvNeedMessageReplyView.setOnClickListener(null);
    tvNeedMessageReplyView = null;
    tvMailFileView.setOnClickListener(null);
    tvMailFileView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRecDeptView.setOnClickListener(null);
    tvRecDeptView = null;
  }
}
