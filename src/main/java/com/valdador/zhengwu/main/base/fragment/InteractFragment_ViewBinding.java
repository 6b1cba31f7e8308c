/*
 * Connects InteractFragment's fields and its two click handlers to the inflated layout. The
 * constructor finds each required view by id and casts the ones the fragment keeps as fields. It
 * attaches one debouncing click listener per clickable view, which forwards to onViewClicked,
 * onNewsPublishMoreClick, or both in that order. The clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after nulling the fragment's fields.
 * A second call to unbind throws.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InteractFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null makes a repeated unbind fail.
   */
  private InteractFragment target;

  private View view2131296528;

  private View view2131296522;

  private View view2131296526;

  private View view2131296532;

  private View view2131296769;

  private View view2131296768;

  private View view2131296387;

  private View view2131296359;

  private View view2131296770;

  private View view2131296773;

  public InteractFragment_ViewBinding(final InteractFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the
    // layout, so layout changes fail at bind time.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    // The mail tile calls both handlers. onViewClicked has no case for its id, so only
    // onNewsPublishMoreClick acts, opening LetterActivity.
    view = Utils.findRequiredView(source, R.id.ll_interact_mail, "field 'llInteractMail', method 'onViewClicked', and method 'onNewsPublishMoreClick'");
    // castView throws, naming the field, if the view is not a LinearLayout, so the field type is
    // checked at bind time.
    target.llInteractMail = Utils.castView(view, R.id.ll_interact_mail, "field 'llInteractMail'", LinearLayout.class);
    view2131296528 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap fires each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onNewsPublishMoreClick(p0);
      }
    });
    // Only onViewClicked is wired here; it sends a logged-out user to login before the
    // letter-writing screen.
    view = Utils.findRequiredView(source, R.id.ll_interact_writeMail, "field 'llInteractWriteMail' and method 'onViewClicked'");
    target.llInteractWriteMail = Utils.castView(view, R.id.ll_interact_writeMail, "field 'llInteractWriteMail'", LinearLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the mail tile, the live tile reaches both handlers, but only onNewsPublishMoreClick has
    // its case and opens NewsPublishActivity.
    view = Utils.findRequiredView(source, R.id.ll_interact_live, "field 'llInteractLive', method 'onViewClicked', and method 'onNewsPublishMoreClick'");
    target.llInteractLive = Utils.castView(view, R.id.ll_interact_live, "field 'llInteractLive'", LinearLayout.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onNewsPublishMoreClick(p0);
      }
    });
    // onViewClicked opens TopicListActivity for this tile whatever the login state.
    view = Utils.findRequiredView(source, R.id.ll_interact_research, "field 'llInteractResearch' and method 'onViewClicked'");
    target.llInteractResearch = Utils.castView(view, R.id.ll_interact_research, "field 'llInteractResearch'", LinearLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIndexLoginUser = Utils.findRequiredViewAsType(source, R.id.iv_index_login_user, "field 'ivIndexLoginUser'", ImageView.class);
    // The text and icon of the more-news link both go to onNewsPublishMoreClick, which opens the
    // same screen for either id.
    view = Utils.findRequiredView(source, R.id.tv_news_publish_more, "field 'tvNewsPublishMore' and method 'onNewsPublishMoreClick'");
    target.tvNewsPublishMore = Utils.castView(view, R.id.tv_news_publish_more, "field 'tvNewsPublishMore'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsPublishMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_publish_more, "field 'ivNewsPublishMore' and method 'onNewsPublishMoreClick'");
    target.ivNewsPublishMore = Utils.castView(view, R.id.iv_news_publish_more, "field 'ivNewsPublishMore'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsPublishMoreClick(p0);
      }
    });
    target.lvMainNotice = Utils.findRequiredViewAsType(source, R.id.lv_main_notice, "field 'lvMainNotice'", MyListView.class);
    target.lvMyLetter = Utils.findRequiredViewAsType(source, R.id.lv_myLetter, "field 'lvMyLetter'", MyListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // These two views are bound only for clicks, with no fragment field, and both are handled in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_app_person, "method 'onViewClicked'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_clear_cache, "method 'onViewClicked'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither more-letters view has a field; both open LetterActivity with the same project id
    // through onNewsPublishMoreClick.
    view = Utils.findRequiredView(source, R.id.tv_leter_more, "method 'onNewsPublishMoreClick'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsPublishMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_leter_more, "method 'onNewsPublishMoreClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsPublishMoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InteractFragment target = this.target;
    // The field is copied to a local and then nulled, so a repeated call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // InteractFragment.onDestroyView calls this before cancelling its requests, so the nulled
    // fields free the old views for collection.
    target.tvAppTitle = null;
    target.llInteractMail = null;
    target.llInteractWriteMail = null;
    target.llInteractLive = null;
    target.llInteractResearch = null;
    target.ivIndexLoginUser = null;
    target.tvNewsPublishMore = null;
    target.ivNewsPublishMore = null;
    target.lvMainNotice = null;
    target.lvMyLetter = null;
    target.ptr = null;
    target.scroll = null;

    // Each listener is removed before its reference is dropped, so the old views no longer hold
    // listeners that reference the fragment.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
