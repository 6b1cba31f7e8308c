/*
 * Connects an IndexFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each required view under the given root, stores it in the matching fragment
 * field, and for clickable views keeps a private reference and attaches a click listener that
 * forwards the clicked view to the fragment's single onViewClicked handler. unbind() must run at
 * most once after construction: it clears the fragment's view fields and removes every listener
 * the constructor attached.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.other.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Implements Butterknife's Unbinder, so the owning fragment can hold this object and call unbind()
 * when its views go away.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private IndexFragment target;

  /**
   * Each of these private View fields holds one clickable view. They exist only so unbind() can
   * reach that view again to detach its listener after the fragment's own field has been nulled.
   */
  private View view2131230862;

  private View view2131230861;

  private View view2131231110;

  private View view2131231109;

  private View view2131231111;

  private View view2131230881;

  private View view2131231107;

  private View view2131231108;

  private View view2131231087;

  private View view2131231086;

  private View view2131231079;

  private View view2131231080;

  private View view2131230880;

  /**
   * Every lookup here is required, so if any id is missing from source, or its view has the wrong
   * class, construction fails with an exception naming the field instead of leaving a null field.
   */
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so its reference can be both cast into the fragment field and
    // saved in a private field.
    View view;
    // The description string is used only in the error message that Utils produces when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.ll_app_person, "field 'llAppPerson' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout, so changing the layout element's type
    // at this id makes binding fail here.
    target.llAppPerson = Utils.castView(view, R.id.ll_app_person, "field 'llAppPerson'", LinearLayout.class);
    view2131230862 = view;
    // Every clickable view gets its own listener, but all of them call the same
    // target.onViewClicked and pass the clicked view. The handler must therefore tell the views
    // apart itself, for example by id. DebouncingOnClickListener suppresses rapid repeat clicks
    // before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_clear_cache, "field 'llAppClearCache' and method 'onViewClicked'");
    target.llAppClearCache = Utils.castView(view, R.id.ll_app_clear_cache, "field 'llAppClearCache'", LinearLayout.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which combines the lookup and the type check
    // and keeps no private reference, because there is no listener to remove later.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_news, "field 'tvTabNews' and method 'onViewClicked'");
    target.tvTabNews = Utils.castView(view, R.id.tv_tab_news, "field 'tvTabNews'", TextView.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_notice, "field 'tvTabNotice' and method 'onViewClicked'");
    target.tvTabNotice = Utils.castView(view, R.id.tv_tab_notice, "field 'tvTabNotice'", TextView.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The five tab text views bound from here on all feed the same onViewClicked handler as the
    // header items above. Their private fields are declared in a different order from their
    // binding order, which has no effect.
    view = Utils.findRequiredView(source, R.id.tv_tab_conference, "field 'tvTabConference' and method 'onViewClicked'");
    target.tvTabConference = Utils.castView(view, R.id.tv_tab_conference, "field 'tvTabConference'", TextView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_fullSearch, "field 'tvTabFullSearch' and method 'onViewClicked'");
    target.tvTabFullSearch = Utils.castView(view, R.id.tv_tab_fullSearch, "field 'tvTabFullSearch'", TextView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_leaderActivity, "field 'tvTabLeaderActivity' and method 'onViewClicked'");
    target.tvTabLeaderActivity = Utils.castView(view, R.id.tv_tab_leaderActivity, "field 'tvTabLeaderActivity'", TextView.class);
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager, its caption and the dot container are only looked up, never given listeners here,
    // so any paging behaviour has to be wired by the fragment itself.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvPagerPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pager_pic_title, "field 'tvPagerPicTitle'", TextView.class);
    target.dotcontaint = Utils.findRequiredViewAsType(source, R.id.dotcontaint, "field 'dotcontaint'", LinearLayout.class);
    // The notice title and date are both clickable and arrive at the same handler as separate
    // views, so a tap on either one can be treated differently or the same.
    view = Utils.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle' and method 'onViewClicked'");
    target.tvNoticeTitle = Utils.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_date, "field 'tvNoticeDate' and method 'onViewClicked'");
    target.tvNoticeDate = Utils.castView(view, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moreNotice, "field 'llMoreNotice' and method 'onViewClicked'");
    target.llMoreNotice = Utils.castView(view, R.id.ll_moreNotice, "field 'llMoreNotice'", LinearLayout.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svTabNews = Utils.findRequiredViewAsType(source, R.id.sv_tab_news, "field 'svTabNews'", ScrollView.class);
    // The required type is MyListView, so a plain ListView at lv_main_newslist would fail the cast
    // at bind time.
    target.lvMainNewslist = Utils.findRequiredViewAsType(source, R.id.lv_main_newslist, "field 'lvMainNewslist'", MyListView.class);
    target.lvMainNotice = Utils.findRequiredViewAsType(source, R.id.lv_main_notice, "field 'lvMainNotice'", MyListView.class);
    // Unlike the neighbouring lists, this field requires only a plain ListView.
    target.lvMainPublics = Utils.findRequiredViewAsType(source, R.id.lv_main_publics, "field 'lvMainPublics'", ListView.class);
    target.svTabNotice = Utils.findRequiredViewAsType(source, R.id.sv_tab_notice, "field 'svTabNotice'", ScrollView.class);
    // These two text views in the leader section are clickable and, like all the others, route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_main_leader_lixiaomin, "field 'tvMainLeaderLixiaomin' and method 'onViewClicked'");
    target.tvMainLeaderLixiaomin = Utils.castView(view, R.id.tv_main_leader_lixiaomin, "field 'tvMainLeaderLixiaomin'", TextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_leader_wangquan, "field 'tvMainLeaderWangquan' and method 'onViewClicked'");
    target.tvMainLeaderWangquan = Utils.castView(view, R.id.tv_main_leader_wangquan, "field 'tvMainLeaderWangquan'", TextView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLeaderLogo = Utils.findRequiredViewAsType(source, R.id.iv_leaderLogo, "field 'ivLeaderLogo'", ImageView.class);
    target.tvIndexLeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_leader_title, "field 'tvIndexLeaderTitle'", TextView.class);
    target.tvIndexLeaderContent = Utils.findRequiredViewAsType(source, R.id.tv_index_leader_content, "field 'tvIndexLeaderContent'", TextView.class);
    // The load-more container is the last clickable view bound; its private reference is the last
    // one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.ll_leaderLoadMore, "field 'llLeaderLoadMore' and method 'onViewClicked'");
    target.llLeaderLoadMore = Utils.castView(view, R.id.ll_leaderLoadMore, "field 'llLeaderLoadMore'", LinearLayout.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvMainLeaderActivity = Utils.findRequiredViewAsType(source, R.id.lv_main_leaderActivity, "field 'lvMainLeaderActivity'", MyListView.class);
    target.svTabLeaderActivity = Utils.findRequiredViewAsType(source, R.id.sv_tab_leaderActivity, "field 'svTabLeaderActivity'", ScrollView.class);
    // Three separate pull-to-refresh containers are bound. Each must be a PtrClassicFrameLayout at
    // its own id.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.ptr_publics = Utils.findRequiredViewAsType(source, R.id.ptr_publics, "field 'ptr_publics'", PtrClassicFrameLayout.class);
    target.ptr_fullSearch = Utils.findRequiredViewAsType(source, R.id.ptr_fullSearch, "field 'ptr_fullSearch'", PtrClassicFrameLayout.class);
    // The field is bound from the id lv_main_fullSearch but must be a WebView, so the layout
    // element at that id has to be a WebView despite the list-style id.
    target.fullSearchWebView = Utils.findRequiredViewAsType(source, R.id.lv_main_fullSearch, "field 'fullSearchWebView'", WebView.class);
    target.ivIndexLoginUser = Utils.findRequiredViewAsType(source, R.id.iv_index_login_user, "field 'ivIndexLoginUser'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets the field be cleared at once while the rest of the
    // method still reaches the fragment.
    IndexFragment target = this.target;
    // A second unbind() call, or one after a failed clear, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, fragment code that touches any bound view field sees null, so such code
    // must not run after unbind().
    target.llAppPerson = null;
    target.llAppClearCache = null;
    target.tvAppTitle = null;
    target.tvTabNews = null;
    target.tvTabNotice = null;
    target.tvTabConference = null;
    target.tvTabFullSearch = null;
    target.tvTabLeaderActivity = null;
    target.viewpager = null;
    target.tvPagerPicTitle = null;
    target.dotcontaint = null;
    target.tvNoticeTitle = null;
    target.tvNoticeDate = null;
    target.llMoreNotice = null;
    target.svTabNews = null;
    target.lvMainNewslist = null;
    target.lvMainNotice = null;
    target.lvMainPublics = null;
    target.svTabNotice = null;
    target.tvMainLeaderLixiaomin = null;
    target.tvMainLeaderWangquan = null;
    target.ivLeaderLogo = null;
    target.tvIndexLeaderTitle = null;
    target.tvIndexLeaderContent = null;
    target.llLeaderLoadMore = null;
    target.lvMainLeaderActivity = null;
    target.svTabLeaderActivity = null;
    target.ptr = null;
    target.ptr_publics = null;
    target.ptr_fullSearch = null;
    target.fullSearchWebView = null;
    target.ivIndexLoginUser = null;
    target.scroll = null;

    // Each listener captured the final target in the constructor, so nulling this.target alone
    // would leave the views still calling onViewClicked on the fragment. Setting each listener to
    // null breaks that link, and then the private reference is dropped.
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
  }
}
