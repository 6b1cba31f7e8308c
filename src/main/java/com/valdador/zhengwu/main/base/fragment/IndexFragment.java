/*
 * Runs a home screen with five tabs (news, notices, press conferences, leader activity, full-text
 * search) in one fragment, and the field type records which tab is shown. changeTab restyles the
 * tab labels and swaps the visible container. It starts a tab's first-page request only while that
 * tab's model is null. Pull-down nulls the model, resets the page counter and calls changeTab
 * again; pull-up calls a get method that appends the next page to the adapter's list. All requests
 * go through one iHttpService and one CompositeSubscription. The news response also feeds a
 * four-image carousel, built through handler message 273 and advanced every five seconds by
 * message 291.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.adapter.ImageAdapter;
import com.valdador.zhengwu.main.base.adapter.NewsListAdapter;
import com.valdador.zhengwu.main.base.adapter.NewsPublishListAdapter;
import com.valdador.zhengwu.main.base.model.ChanListModel;
import com.valdador.zhengwu.main.base.model.IndexModel;
import com.valdador.zhengwu.main.base.model.LeaderDetailModel;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.utils.NetWorkUtils;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.DimenUtils;
import com.valdador.zhengwu.util.Util;
import com.valdador.zhengwu.util.WindowsUtil;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页
 */
public class IndexFragment extends Fragment {
    /**
     * Carousel pager. Message 273 in handler sets its adapter once, and the timer task reads its
     * current item to choose the next page.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Binding made in onCreateView and released in onDestroyView; the bound view fields must not
     * be touched after that.
     */
    Unbinder unbinder;
    /**
     * Shows the title of the first entry of the index notice data; clicking it or the date beside
     * it opens that entry.
     */
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.tv_tab_news)
    TextView tvTabNews;
    @BindView(R.id.tv_tab_notice)
    TextView tvTabNotice;
    @BindView(R.id.tv_tab_conference)
    TextView tvTabConference;
    @BindView(R.id.tv_tab_leaderActivity)
    TextView tvTabLeaderActivity;
    @BindView(R.id.ll_moreNotice)
    LinearLayout llMoreNotice;
    /**
     * First leader toggle; a click selects leader 1 and reloads that leader's detail and list.
     */
    @BindView(R.id.tv_main_leader_lixiaomin)
    TextView tvMainLeaderLixiaomin;
    /**
     * Second leader toggle; a click selects leader 2 and reloads that leader's detail and list.
     */
    @BindView(R.id.tv_main_leader_wangquan)
    TextView tvMainLeaderWangquan;
    @BindView(R.id.ll_leaderLoadMore)
    LinearLayout llLeaderLoadMore;
    /**
     * Notice tab list, filled by initnoticeView and extended by getnoticeChanList.
     */
    @BindView(R.id.lv_Main_notice)
    MyListView lvMainNotice;
    @BindView(R.id.lv_Main_leaderActivity)
    MyListView lvMainLeaderActivity;
    @BindView(R.id.ll_app_person)
    LinearLayout llAppPerson;
    /**
     * News tab list, bound to indexModel's news list in initnewsView.
     */
    @BindView(R.id.lv_Main_newslist)
    MyListView lvMainNewslist;
    /**
     * Login icon: one drawable when logged in, another when not, chosen in onCreateView and
     * onResume.
     */
    @BindView(R.id.iv_indexLoginUser)
    ImageView ivIndexLoginUser;
    @BindView(R.id.ll_app_clear_cache)
    LinearLayout llAppClearCache;
    @BindView(R.id.iv_leaderLogo)
    ImageView ivLeaderLogo;
    @BindView(R.id.tv_index_leaderTitle)
    TextView tvIndexLeaderTitle;
    @BindView(R.id.tv_index_leaderContent)
    TextView tvIndexLeaderContent;
    /**
     * Title under the carousel, kept on the image at the current position modulo the page count.
     */
    @BindView(R.id.tv_PagerPicTitle)
    TextView tvPagerPicTitle;
    /**
     * Holds the dot views; getDotList fills it and clearData empties it.
     */
    @BindView(R.id.dotcontaint)
    LinearLayout dotcontaint;
    @BindView(R.id.sv_tabNews)
    ScrollView svTabNews;
    @BindView(R.id.sv_tabNotice)
    ScrollView svTabNotice;
    /**
     * The press conference list. It sits inside ptr_publics rather than ptr, so setRefreshPublic
     * handles its pull actions.
     */
    @BindView(R.id.sv_tabconference)
    ListView lvMainPublics;
    @BindView(R.id.sv_tabLeaderActivity)
    ScrollView svTabLeaderActivity;
    /**
     * Pull container around the scroll view shared by the news, notice and leader tabs; its
     * handler in setRefresh branches on type.
     */
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    /**
     * Pull container used only by the conference tab.
     */
    @BindView(R.id.ptr_publicus)
    PtrClassicFrameLayout ptr_publics;
    /**
     * Search page, set up by initFullSearch and shown on tab 5.
     */
    @BindView(R.id.webview_full_search)
    WebView fullSearchWebView;
    @BindView(R.id.tv_tab_fullSearch)
    TextView tvTabFullSearch;
    /**
     * Container shown only on tab 5; changeTab hides it on every other tab.
     */
    @BindView(R.id.ptr_full_search)
    PtrClassicFrameLayout ptr_fullSearch;
    /**
     * The scroll view whose top and bottom edges decide, in setRefresh, whether a pull may start.
     */
    @BindView(R.id.scrollview)
    ScrollView scroll;
    TextView tvAppTitle;
    /**
     * Created anew each time message 273 does its one-time setup; cancelTimer stops it on news
     * refresh and view teardown.
     */
    protected Timer timer; //轮播
    /**
     * Built over toviewList when message 273 does its one-time setup.
     */
    ImageAdapter imageAdapter; //图片适配器

    /**
     * Each page counter holds the next page to request. It starts at 1, rises by one after every
     * page that arrives with items, and refresh or a leader change sets it back to 1. Example: the
     * first load asks for page 1 and leaves 2, so the first pull-up asks for page 2.
     */
    private int page_news = 1; //新闻
    private int page_notice = 1;//通知
    private int page_conference = 1;//发布会
    private int page_leaderActivity = 1;//领导活动
    /**
     * Index response. Null means not loaded yet, which changeTab and onHiddenChanged take as the
     * signal to request it; news refresh sets it to null on purpose.
     */
    private IndexModel indexModel;//首页数据
    /**
     * Per-tab models. Later pages are added into their inner lists, which are the same lists their
     * adapters were built over.
     */
    private ChanListModel newschanListModel, subjectListModel, noticechanListModel,
            leadernewsListModel, newschanListModel_below;
    /**
     * Adapters for the news, notice and leader lists; each is recreated whenever its tab's first
     * page is bound.
     */
    private NewsListAdapter newsListAdapter, newsListAdapter_2, newsListAdapter_4;
    private NewsPublishListAdapter subjectListAdapter;
    private LeaderDetailModel leaderDetailModel;
    /**
     * Created in onCreateView before changeTab(1) starts the first request.
     */
    private iHttpService service;
    /** Requests of the current view; cleared when the view is destroyed. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * One dot per carousel page. Pager position modulo its size selects the dot to highlight.
     */
    private ArrayList<View> dots; //底部小圆点图片
    /**
     * Carousel image views, cleared and refilled by initLunBo on every message 273.
     */
    private ArrayList<View> toviewList;
    /**
     * True until message 273 has built the dots, adapter, timer and page listener. clearData sets
     * it back so a refreshed news tab builds them again.
     */
    private boolean isFirst = true;//判断第一次么
    private int chooseleader;//当前选中的领导

    /**
     * Next carousel position. The timer sets it to the current item plus one, and the title uses
     * it modulo 4, so 6 selects image 2.
     */
    private int currentIndex = 0;//当前的小标
    private int listindex = 0;//当前的小标
    /**
     * Selected tab, 1 to 5 in the order news, notices, conferences, leader activity, search. The
     * ptr handler's refresh and load-more branch on it.
     */
    private int type = 1;//当前的是第几个
    /**
     * Selected leader, 1 or 2. It picks the channel and document ids for the leader requests.
     */
    private int leader = 1;//领导：1 或 2

    public IndexFragment() {
        // Required empty public constructor
    }


    /**
     * Runs when a hide() or show() transaction changes visibility. On show, the news request is
     * retried if the index data never arrived, for example after a failed first load. The loading
     * dialog is opened here because initnewsData's onStart does not open one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (indexModel == null) {
                DialogLoading.StartLodingDialog(getActivity());
                initnewsData();
            }
        }
    }


    /**
     * Sets ptr for both directions: pull-down refreshes the current tab and pull-up loads its next
     * page. Horizontal moves are ignored so that swiping the carousel does not start a pull.
     */
    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        // Keys the stored last-update time shown in the header to this fragment.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks the scroll view rather than the content argument, so pull-up starts only
                // once the page is scrolled to its bottom.
                boolean canLoadMore = PtrDefaultHandler2.checkContentCanBePulledUp(frame, scroll, footer);
                Log.i("huhong", "checkCanDoLoadMore:" + canLoadMore);
                return canLoadMore;
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the same scroll view is at its top.
                boolean canRefresh = PtrDefaultHandler2.checkContentCanBePulledDown(frame, scroll, header);
                Log.i("huhong", "checkCanDoLoadMore:" + canRefresh);
                return canRefresh;
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Each branch fetches the next page for the tab that type names, using that tab's
                // page counter.
                if (type == 1) {
                    getnewsChanList();
                } else if (type == 2) {
                    getnoticeChanList();
                } else if (type == 3) {
                    getsubjectList();
                } else if (type == 4) {
                    // Leader load-more continues the list of whichever leader is selected now.
                    getLeaderData(leader);
                } else if (type == 5) {
                    // On the search tab, pull-up reloads the search page by running initFullSearch
                    // again.
                    initFullSearch();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (type == 1) {

                    // clearData stops the carousel timer and removes the dots and pages. Nulling
                    // indexModel and resetting the counter then lets changeTab(1) request page 1
                    // again.
                    clearData();
                    indexModel = null;
                    page_news = 1;
                    changeTab(1);
                } else if (type == 2) {

                    // Nulling the model is what lets changeTab(2) issue the first-page request
                    // again.
                    noticechanListModel = null;
                    page_notice = 1;
                    changeTab(2);
                } else if (type == 3) {

                    subjectListModel = null;
                    page_conference = 1;
                    changeTab(3);
                } else if (type == 4) {
                    // Nulling the detail model makes changeTab(4) reselect the current leader,
                    // which reloads the detail and page 1 of the list.
                    leaderDetailModel = null;
                    page_leaderActivity = 1;
                    changeTab(4);
                } else if (type == 5) {
                    // Nothing is reset for the search tab; changeTab(5) reloads news only if
                    // indexModel is null.
                    changeTab(5);
                }
            }
        });
    }


    /**
     * Same two-way setup for ptr_publics. Here the pull checks measure lvMainPublics, and both
     * actions always target the conference tab, whatever type holds.
     */
    public void setRefreshPublic() {
        ptr_publics.setMode(PtrFrameLayout.Mode.BOTH);
        ptr_publics.disableWhenHorizontalMove(true);
        ptr_publics.setLastUpdateTimeRelateObject(this);
        ptr_publics.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, lvMainPublics, footer);
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, lvMainPublics, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Appends the next conference page at page_conference.
                getsubjectList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Drops the conference model and counter so changeTab(3) requests page 1 and
                // rebuilds the list.
                subjectListModel = null;
                page_conference = 1;
                changeTab(3);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_index, container, false);
        // Views must be bound before anything below touches them. The service must exist before
        // changeTab(1), which starts the news request.
        unbinder = ButterKnife.bind(this, rootView);
        service = HttpUtils.createService(getActivity());
        changeTab(1);
        // Sets the logged-in icon at creation; onResume sets one icon or the other on every
        // resume.
        if (UserManage.getLoginState(getContext())) {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_xinf);
        }
        // Both pull handlers and the search page are set up once per created view, after the news
        // tab has been selected.
        setRefreshPublic();
        setRefresh();
        initFullSearch();
        return rootView;
    }

    /*
     * 初始化首页新闻信息
     * */
    private void initnewsData() {
        // Requests page page_news of the index data. Unlike the other loaders, its onStart opens
        // no dialog, so every caller opens one first. On success the whole model is replaced, the
        // counter advances and initnewsView rebuilds the news list and carousel.
        subscriptions.add(service.getIndex(page_news, DataManager.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<IndexModel>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {
                // A request ends with either onCompleted or onError, never both. So both close the
                // dialog and end ptr's pull animation.
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(IndexModel model) {
                // The model is stored before initnewsView, which reads it, and before the
                // handler's carousel code, which uses it later.
                indexModel = model;
                page_news++;
                initnewsView();
            }
        }));
    }

    /**
     * 初始化webview
     */
    private void initFullSearch() {
        //启用javascript
        fullSearchWebView.getSettings().setJavaScriptEnabled(true);
        // With JavaScript enabled, the back key steps back through the page history while there is
        // any. Returning false when there is none leaves the key to the activity.
        fullSearchWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && fullSearchWebView
                        .canGoBack()) {
                    fullSearchWebView.goBack(); // goBack()表示返回webView的上一页面
                    return true;
                }
                return false;
            }
        });
        //加载html网页
        fullSearchWebView.loadUrl("http://203.0.113.10/");
        // Keeps navigation inside this WebView: both overloads load the URL themselves and return
        // true.
        fullSearchWebView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after loadUrl tells the WebView not to carry out the original
                    // navigation itself, so the page loads once.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        WebResourceRequest request) {
                    // request.getUrl is read only from Lollipop on; otherwise the method returns
                    // true and loads nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        String url = request.getUrl().toString();
                        view.loadUrl(url);
                        return true;
                    }
                    return true;
                }
            });
    }

    /*
     * 获取最新新闻列表信息
     * */
    private void getnewsChanList() {
        // Loads the next page of the news channel and appends it to indexModel's news list, the
        // list that newsListAdapter displays. It ends ptr's pull like the first-page loader does.
        subscriptions.add(service.getChanList(page_news, DataManager.PAGE_SIZE,
                DataManager.INDEX_CHAN_ID_WXYW, DataManager.SITE_ID,
                null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // With no first page shown (its load failed) there is nothing to append to.
                if (chanListModel.getData().getList().size() == 0 || indexModel == null) {
                    // An empty page leaves page_news unchanged, so the next pull-up asks for the
                    // same page again.
                    return;
                }

                // The adapter was built over this same list, so notifyDataSetChanged is enough to
                // show the new rows.
                indexModel.getWxywdata().getList().addAll(chanListModel.getData().getList());
                newsListAdapter.notifyDataSetChanged();

                page_news++;
            }
        }));
    }

    /**
     * 初始化首页新闻view和模型绑定不重新创建适配器，同样适用于ptr
     */
    private void initnewsView() {
        //最新公告处理
        tvNoticeTitle.setText(indexModel.getGggsdata().getList().get(0).getTitle());
        // The date drops everything up to the first '-', so a 'YYYY-MM-DD ...' time shows as
        // 'MM-DD ...'. With no '-', indexOf gives -1 and the whole string is kept. This needs at
        // least one notice entry.
        String writeTime = indexModel.getGggsdata().getList().get(0).getWriteTime();
        String noticeDate = writeTime.substring(writeTime.indexOf("-") + 1);
        tvNoticeDate.setText(noticeDate);

        // Uses the carousel title at currentIndex modulo 4; it is 0 on a fresh load.
        tvPagerPicTitle.setText(indexModel.getImgdata().getList().get(currentIndex%4).getTitle());
        //首页轮播图
        toviewList = new ArrayList<>();
        // toviewList is created first because handleMessage clears and refills it. The new thread
        // only posts message 273, so the carousel is built in handleMessage.
        new ViewpagerThread().start();

        //列表加载
        newsListAdapter = new NewsListAdapter(getContext(), indexModel.getWxywdata().getList());
        //定义点击跳转
        lvMainNewslist.setAdapter(newsListAdapter);
        // A new adapter is made over indexModel's news list on every call, and getnewsChanList
        // later appends into that same list.
        newsListAdapter.notifyDataSetChanged();
        lvMainNewslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the list the adapter shows. NetWorkUtils.getUrl joins the
                // model's link with the item URL, and the detail screen gets that URL and a fixed
                // title.
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "无锡要闻");
                bundle.putString("url",
                        NetWorkUtils.getUrl(indexModel.getLink(),
                                indexModel.getWxywdata().getList().get(i).getUrl()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /*
      * 初始化首页政府公告列表信息
      * */
    private void initnoticeData() {
        // Requests the first notice page and replaces noticechanListModel with the result. It ends
        // ptr's pull because the notice tab sits inside ptr.
        subscriptions.add(service.getChanList(page_notice, DataManager.PAGE_SIZE, DataManager.INDEX_CHAN_ID_GSGG, DataManager.SITE_ID,
                null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // The model is stored before initnoticeView, which reads it.
                noticechanListModel = chanListModel;
                initnoticeView();
                page_notice++;
            }
        }));
    }

    /*
      * 初始化首页政府公告列表信息view和模型绑定
      * 适用于ptr
      * */

    private void initnoticeView() {
        //列表加载
        newsListAdapter_2 = new NewsListAdapter(getContext(), noticechanListModel.getData().getList());
        //定义点击跳转
        lvMainNotice.setAdapter(newsListAdapter_2);
        // Each call makes a new adapter over noticechanListModel's list, the list
        // getnoticeChanList appends to.
        newsListAdapter_2.notifyDataSetChanged();
        //跳转详情页
        lvMainNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row's URL comes from the same list the adapter shows, joined with
                // the model's link.
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "公告公示");
                bundle.putString("url",
                        NetWorkUtils.getUrl(noticechanListModel.getLink(), noticechanListModel.getData().getList().get(i).getUrl()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /*
      * 获取政府公告列表
      * */
    private void getnoticeChanList() {
        // Same request as initnoticeData with the current page_notice, but the page is appended
        // rather than replacing the model. It relies on the model and newsListAdapter_2 made by
        // the first load.
        subscriptions.add(service.getChanList(page_notice, DataManager.PAGE_SIZE, DataManager.INDEX_CHAN_ID_GSGG, DataManager.SITE_ID,
                null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // An empty page leaves page_notice unchanged, so the same page is asked for next
                // time.
                if (chanListModel.getData().getList().size() == 0) {
                    return;
                }
                noticechanListModel.getData().getList().addAll(chanListModel.getData().getList());
                newsListAdapter_2.notifyDataSetChanged();
                page_notice++;
            }
        }));
    }


    /*
     * 初始化首页会议发布列表信息
     * */
    private void initsubjectData() {
        // Requests the first conference page with the DataManager.IS_IMG flag, which the other
        // channels pass as null. It ends ptr_publics' pull, not ptr's, because the conference list
        // sits there.
        subscriptions.add(service.getChanList(page_conference, DataManager.PAGE_SIZE,
                DataManager.INDEX_CHAN_ID_XWFBH, DataManager.SITE_ID,
                DataManager.IS_IMG)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr_publics.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr_publics.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // The model is stored before initsubjectView, which reads both its list and its
                // link.
                subjectListModel = chanListModel;
                initsubjectView();
                page_conference++;
            }
        }));
    }

    /**
     * 初始化首页会议发布view和模型绑定不重新创建适配器，同样适用于ptr
     */
    private void initsubjectView() {
        // Unlike the news lists, NewsPublishListAdapter also gets the model's link along with the
        // list.
        subjectListAdapter = new NewsPublishListAdapter(getContext(), subjectListModel.getLink(), subjectListModel.getData().getList());
        //定义点击跳转
        lvMainPublics.setAdapter(subjectListAdapter);
        subjectListAdapter.notifyDataSetChanged();
        lvMainPublics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The detail URL joins subjectListModel's link with the URL of the row at position
                // i.
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "新闻发布会");
                bundle.putString("url",
                        NetWorkUtils.getUrl(subjectListModel.getLink(), subjectListModel.getData().getList().get(i).getUrl()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the carousel timer again when the fragment itself is destroyed; calling cancel
        // on a Timer more than once has no further effect.
        try {
            cancelTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /*
     * 加载更多会议发布
     * */
    private void getsubjectList() {
        // Appends the next conference page into subjectListModel's list, which subjectListAdapter
        // shows.
        subscriptions.add(service.getChanList(page_conference, DataManager.PAGE_SIZE, DataManager.INDEX_CHAN_ID_XWFBH, DataManager.SITE_ID,
                DataManager.IS_IMG)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr_publics.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr_publics.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // When Util.isEmpty reports the page empty, nothing is appended and
                // page_conference stays.
                if (Util.isEmpty(chanListModel.getData().getList())) {
                    return;
                }
                subjectListModel.getData().getList().addAll(chanListModel.getData().getList());
                subjectListAdapter.notifyDataSetChanged();
                page_conference++;
            }
        }));
    }


    /*
     * 初始化首页领导活动信息
     *
     * */
    private void initLeaderData(final int leader) {
        // The document and channel ids used here depend on which leader is selected. Any other
        // leader value leaves both at 0.
        int documentId = 0, chanId = 0;
        // First of two chained requests: this one fetches the chosen leader's detail document, and
        // its onNext starts initLeaderList.
        if (leader == 1) {
            documentId = DataManager.INDEX_DOCUMENT_ID_DETAIL_SJ;
            chanId = DataManager.INDEX_CHAN_ID_DETAIL_SJ;
        } else if (leader == 2) {
            documentId = DataManager.INDEX_DOCUMENT_ID_DETAIL_SZ;
            chanId = DataManager.INDEX_CHAN_ID_DETAIL_SZ;
        }
        // leader is final so the subscriber can pass it to initLeaderList once the detail arrives.
        subscriptions.add(service.getHDJJDocument(documentId, chanId, DataManager.SITE_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LeaderDetailModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(LeaderDetailModel leaderModel) {
                //领导动态集锦相对图像点过去

                Picasso.with(getContext())
                        .load(NetWorkUtils.getUrl(leaderModel.getLink(), String.valueOf(leaderModel.getData().getPicUrl())))
                        .into(ivLeaderLogo);
                // The detail's picture, title and summary fill the header above the leader's
                // activity list.
                tvIndexLeaderTitle.setText(leaderModel.getData().getTitle());
                tvIndexLeaderContent.setText(leaderModel.getData().getSummary());
                // Stored only after the header is filled. ll_leaderLoadMore and changeTab(4) read
                // null as not loaded.
                leaderDetailModel = leaderModel;
                // Starts the second request, the list for the same leader at page_leaderActivity.
                initLeaderList(leader);
            }
        }));
    }


    /*
     * 初始化首页领导活动列表信息
     * */
    private void initLeaderList(int leader) {
        // Uses the list channel for leader 1 or 2, or 0 for any other value. It then loads one
        // page into a fresh model and adapter.
        int chanId = 0;
        if (leader == 1) {
            chanId = DataManager.INDEX_CHAN_ID_LIST_SJ;
        } else if (leader == 2) {
            chanId = DataManager.INDEX_CHAN_ID_LIST_SZ;
        }
        subscriptions.add(service.getChanList(page_leaderActivity, DataManager.PAGE_SIZE,
                chanId, DataManager.SITE_ID,
                null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // The model is stored before initleaderView, which reads it.
                leadernewsListModel = chanListModel;
                initleaderView(leader);
                page_leaderActivity++;
            }
        }));
    }

    /*
      * 初始化首页领导活动列表信息view和模型绑定
      * 适用于ptr
      * */
    private void initleaderView(int leader) {
        // Each call makes a new adapter over leadernewsListModel's list, the list getLeaderData
        // appends to.
        newsListAdapter_4 = new NewsListAdapter(getContext(), leadernewsListModel.getData().getList());
        //定义点击跳转
        lvMainLeaderActivity.setAdapter(newsListAdapter_4);
        newsListAdapter_4.notifyDataSetChanged();
        lvMainLeaderActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The clicked row's URL joins leadernewsListModel's link with that row's URL.
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "领导活动集锦");
                bundle.putString("url",
                        NetWorkUtils.getUrl(leadernewsListModel.getLink(), leadernewsListModel.getData().getList().get(i).getUrl()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /*
       * 获取领导活动列表
       * */
    private void getLeaderData(int leader) {
        // Next page of the selected leader's list, appended to leadernewsListModel. The channel is
        // chosen the same way as in initLeaderList.
        int chanId = 0;
        if (leader == 1) {
            chanId = DataManager.INDEX_CHAN_ID_LIST_SJ;
        } else if (leader == 2) {
            chanId = DataManager.INDEX_CHAN_ID_LIST_SZ;
        }
        subscriptions.add(service.getChanList(page_leaderActivity, DataManager.PAGE_SIZE, chanId, DataManager.SITE_ID,
                null)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChanListModel>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogLoading.StartLodingDialog(getActivity());
            }

            @Override
            public void onCompleted() {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                DialogLoading.StopLodingDialog();
                ptr.refreshComplete();
                Util.toastMsg("网络连接失败");
            }

            @Override
            public void onNext(ChanListModel chanListModel) {
                // An empty page leaves page_leaderActivity unchanged, so the same page is asked
                // for next time.
                if (chanListModel.getData().getList().size() == 0) {
                    return;
                }
                leadernewsListModel.getData().getList().addAll(chanListModel.getData().getList());
                newsListAdapter_4.notifyDataSetChanged();
                page_leaderActivity++;
            }
        }));
    }

    /*
     * 273：初始化轮播图；291：切换到下一张
     * */
    Handler handler = new Handler() {
        // This Handler has no arguments, so it is bound to the looper of the thread that creates
        // the fragment. The view work below therefore runs there, not on the Timer or
        // ViewpagerThread threads that post to it.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 273:
                    //循环数据添加数据
                    initLunBo();
                    // Pages are rebuilt on every 273 message. The one-time wiring below runs only
                    // while isFirst is set and pages exist, and it captures the link once for the
                    // click listener.
                    if (isFirst && Util.isNotEmpty(toviewList)) {
                        final String link = indexModel.getLink();

                        int lbsize = toviewList.size();
                        if (lbsize < 1) {
                            return;
                        }
                        // One dot per page, so there are 4 after initLunBo. The first dot is lit
                        // to match pager position 0.
                        getDotList(toviewList.size());
                        if (!Util.isNotEmpty(dots)) {
                            return;
                        }
                        Log.i("anzhen","dots:"+dots.size());
                        dots.get(0).setBackgroundResource(R.drawable.dot_focus);
                        imageAdapter = new ImageAdapter(toviewList);
                        // A page click opens the matching carousel item, joining the captured link
                        // with its URL.
                        imageAdapter.setOnClickListenerInter(new ImageAdapter.OnClickListenerInter() {
                            @Override
                            public void onClick(int position) {
                                Intent intent = new Intent(getContext(), WebDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "无锡要闻");
                                bundle.putString("url",
                                        NetWorkUtils.getUrl(link,
                                                indexModel.getImgdata().getList().get(position).getUrl()));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        viewpager.setAdapter(imageAdapter);
                        // The first tick comes after 5 s and then every 5 s. The task runs on the
                        // Timer's thread, so it only computes the next index and posts message
                        // 291.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                currentIndex = viewpager.getCurrentItem() + 1;
                                handler.sendEmptyMessage(291);

                            }
                        }, 1000 * 5, 1000 * 5);

                        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // All dots are reset, then the dot at position modulo the dot
                                // count is lit; position 5 with 4 dots lights dot 1. The title
                                // uses the same index.
                                for (int i = 0; i < dots.size(); i++) {
                                    dots.get(i).setBackgroundResource(R.drawable.dot_nomal);
                                }

                                dots.get(position % dots.size()).setBackgroundResource(R.drawable.dot_focus);
                                tvPagerPicTitle.setText(indexModel.getImgdata().getList().get(position%dots.size()).getTitle());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });


                        // Cleared so that later 273 messages skip the wiring; clearData sets it
                        // back.
                        isFirst = false;
                    }

                    break;
                case 291:

                    Log.i("anzhen","currentIndex:"+currentIndex);
                    // setCurrentItem fires onPageSelected, which moves the dot highlight. The
                    // title is also set here from currentIndex modulo 4, so currentIndex 4 shows
                    // image 0.
                    viewpager.setCurrentItem(currentIndex);

                    tvPagerPicTitle.setText(indexModel.getImgdata().getList().get(currentIndex % 4).getTitle());
                    break;
            }
        }
    };


    /**
     * Only posts message 273, so the carousel is built in handleMessage rather than on this
     * thread.
     */
    private class ViewpagerThread extends Thread {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 273;
            handler.sendMessage(msg);

            super.run();
        }
    }


    /**
     * Refills toviewList with four image views, one for each of the first four carousel images.
     * Each view gets the pager's own LayoutParams object with its width set to the window width.
     */
    private void initLunBo() {
        toviewList.clear();
        for (int i = 0; i < 4; i++) {
            ImageView imageView = new ImageView(getActivity());
            ViewGroup.LayoutParams params = viewpager.getLayoutParams();
            params.width = WindowsUtil.getInstance(getActivity()).getWindowX();
            imageView.setLayoutParams(params);
            // Picasso loads the image in the background, resized to window width by 190 dp. An
            // exception while setting up the load, including one from fewer than four images, is
            // logged and the view is then added.
            try {
                Picasso.with(getActivity())
                        .load(NetWorkUtils.getUrl(indexModel.getLink(), indexModel.getImgdata().getList().get(i).getPicUrl()))
                        .resize(WindowsUtil.getInstance(getActivity()).getWindowX(), DimenUtils.dip2px(getActivity(), 190))
                        .into(imageView);

            } catch (Exception e) {
                Log.e("首页轮播：", e.getMessage());
                e.printStackTrace();

            }
            toviewList.add(imageView);
        }
    }


    @Override
    public void onDestroyView() {
        // Unbinds the views, cancels the timer so it stops posting 291, and clears the
        // subscriptions so no pending callback reaches the unbound views. clear(), unlike
        // unsubscribe(), leaves the composite usable for a view created later.
        super.onDestroyView();
        unbinder.unbind();
        cancelTimer();
        subscriptions.clear();
    }

    /**
     * One handler for the tabs, notice header, leader toggles, more-links, login and cache
     * buttons, dispatched on view id.
     */
    @OnClick({R.id.tv_tab_news, R.id.tv_tab_notice, R.id.tv_tab_conference, R.id.tv_tab_leaderActivity,
            R.id.tv_tab_fullSearch,
            R.id.tv_notice_title, R.id.tv_notice_date,
            R.id.ll_moreNotice,
            R.id.ll_leaderLoadMore, R.id.tv_main_leader_lixiaomin,
            R.id.tv_main_leader_wangquan, R.id.ll_app_person, R.id.ll_app_clear_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_news://新闻标签
                // type is set before changeTab so that later pull actions act on the newly chosen
                // tab.
                type = 1;
                changeTab(type);
                break;
            case R.id.tv_tab_notice://公告标签
                type = 2;
                changeTab(type);
                break;
            case R.id.tv_tab_conference://会议发布
                type = 3;
                changeTab(type);
                break;
            case R.id.tv_tab_leaderActivity://领导活动
                type = 4;
                changeTab(type);
                break;
            case R.id.tv_tab_fullSearch://检索
                type = 5;
                changeTab(type);
                break;
            case R.id.tv_notice_date://通知公告日期
            case R.id.tv_notice_title://通知公告
                // The notice header needs loaded index data. If there is none, or its link is
                // empty, a toast asks for a refresh instead.
                if (indexModel == null || TextUtils.isEmpty(indexModel.getLink())) {
                    Toast.makeText(getActivity(), "数据获取失败，请刷新重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "公告公示");
                bundle.putString("url",
                        NetWorkUtils.getUrl(indexModel.getLink(), indexModel.getGggsdata().getList().get(0).getUrl()));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_moreNotice://多余的公告更多
                // The more-notices link just switches to tab 2, setting type as the tab label
                // does.
                type = 2;
                changeTab(type);
                break;

            case R.id.tv_main_leader_lixiaomin://领导一
                // Choosing a leader restarts that leader's list at page 1 before the detail and
                // list are reloaded.
                leader = 1;
                page_leaderActivity = 1;
                chooseLeader(leader);
                break;
            case R.id.tv_main_leader_wangquan://领导二
                leader = 2;
                page_leaderActivity = 1;
                chooseLeader(leader);
                break;
            case R.id.ll_leaderLoadMore://更多领导活动
                // The leader detail can still be loading, or its load failed.
                if (leaderDetailModel == null) {
                    Toast.makeText(getActivity(), "数据获取失败，请刷新重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent1 = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "领导活动集锦");
                bundle1.putString("url",
                        NetWorkUtils.getUrl(leaderDetailModel.getLink(), String.valueOf(leaderDetailModel.getData().getUrl())));
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.ll_app_person://登陆
                // Logged-in users go to PersonActivity and everyone else goes to LoginActivity.
                if (UserManage.getLoginState(getContext())) {
                    startActivity(new Intent(getActivity(), PersonActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_app_clear_cache://清除缓存
                // Nothing is deleted until the positive button is pressed; the negative button
                // only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("确认清除所有缓存吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The path is the cache directory path followed directly by
                                // 'http'. The toast reports the boolean result of Util.deleteFile.
                                boolean res = Util.deleteFile(new File(getActivity().getCacheDir() + "http"));
                                if (res) {
                                    Util.toastMsg("清除缓存成功！");
                                } else {
                                    Util.toastMsg("清除缓存失败！");
                                }
                            }
                        }).create().show();
                break;

        }
    }

    /**
     * 控制tab切换
     */
    private void changeTab(int tab) {
        // Each case gives the chosen tab a red underline and red text, makes the other four black,
        // and shows one content area. It starts that tab's first load only if its model is null.
        switch (tab) {
            case 1:
                tvTabNews.setBackgroundResource(R.drawable.textview_bottom_line_red);
                tvTabNews.setTextColor(getResources().getColor(R.color.zhengwu_red));
                tvTabNotice.setBackground(null);
                tvTabNotice.setTextColor(Color.parseColor("#000000"));
                tvTabConference.setBackground(null);
                tvTabConference.setTextColor(Color.parseColor("#000000"));
                tvTabLeaderActivity.setBackground(null);
                tvTabLeaderActivity.setTextColor(Color.parseColor("#000000"));
                tvTabFullSearch.setBackground(null);
                tvTabFullSearch.setTextColor(Color.parseColor("#000000"));
                ptr_fullSearch.setVisibility(View.GONE);
                // News, notices and leader activity share ptr; the conference and search
                // containers are hidden.
                ptr.setVisibility(View.VISIBLE);
                svTabNotice.setVisibility(View.GONE);
                svTabLeaderActivity.setVisibility(View.GONE);
                ptr_publics.setVisibility(View.GONE);
                if (indexModel == null) {
                    // initnewsData opens no dialog of its own, so the dialog is opened here.
                    DialogLoading.StartLodingDialog(getActivity());
                    initnewsData();
                }

                svTabNews.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTabNews.setBackground(null);
                tvTabNews.setTextColor(Color.parseColor("#000000"));
                tvTabNotice.setBackgroundResource(R.drawable.textview_bottom_line_red);
                tvTabNotice.setTextColor(getResources().getColor(R.color.zhengwu_red));
                tvTabConference.setBackground(null);
                tvTabConference.setTextColor(Color.parseColor("#000000"));
                tvTabLeaderActivity.setBackground(null);
                tvTabLeaderActivity.setTextColor(Color.parseColor("#000000"));
                tvTabFullSearch.setBackground(null);
                tvTabFullSearch.setTextColor(Color.parseColor("#000000"));
                ptr_fullSearch.setVisibility(View.GONE);
                ptr.setVisibility(View.VISIBLE);
                svTabNews.setVisibility(View.GONE);
                svTabLeaderActivity.setVisibility(View.GONE);
                ptr_publics.setVisibility(View.GONE);
                if (noticechanListModel == null) {
                    // initnoticeData opens its own dialog in onStart.
                    initnoticeData();
                }
                svTabNotice.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTabNews.setBackground(null);
                tvTabNews.setTextColor(Color.parseColor("#000000"));
                tvTabNotice.setBackground(null);
                tvTabNotice.setTextColor(Color.parseColor("#000000"));
                tvTabConference.setBackgroundResource(R.drawable.textview_bottom_line_red);
                tvTabConference.setTextColor(getResources().getColor(R.color.zhengwu_red));
                tvTabLeaderActivity.setBackground(null);
                tvTabLeaderActivity.setTextColor(Color.parseColor("#000000"));
                tvTabFullSearch.setBackground(null);
                tvTabFullSearch.setTextColor(Color.parseColor("#000000"));
                ptr_fullSearch.setVisibility(View.GONE);
                // Conference content lives outside ptr, so ptr is hidden and ptr_publics is shown.
                ptr.setVisibility(View.GONE);
                svTabNews.setVisibility(View.GONE);
                svTabLeaderActivity.setVisibility(View.GONE);
                svTabNotice.setVisibility(View.GONE);
                if (subjectListModel == null) {
                    initsubjectData();
                }
                ptr_publics.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvTabNews.setBackground(null);
                tvTabNews.setTextColor(Color.parseColor("#000000"));
                tvTabNotice.setBackground(null);
                tvTabNotice.setTextColor(Color.parseColor("#000000"));
                tvTabConference.setBackground(null);
                tvTabConference.setTextColor(Color.parseColor("#000000"));
                tvTabLeaderActivity.setBackgroundResource(R.drawable.textview_bottom_line_red);
                tvTabLeaderActivity.setTextColor(getResources().getColor(R.color.zhengwu_red));
                tvTabFullSearch.setBackground(null);
                tvTabFullSearch.setTextColor(Color.parseColor("#000000"));
                ptr_fullSearch.setVisibility(View.GONE);
                ptr.setVisibility(View.VISIBLE);
                svTabNews.setVisibility(View.GONE);
                svTabNotice.setVisibility(View.GONE);
                ptr_publics.setVisibility(View.GONE);
                // The first time this tab opens, leader 1 (the field's start value) is selected; a
                // refresh reloads the leader chosen. Later visits keep whatever data is loaded.
                if (leaderDetailModel == null) {
                    // chooseLeader restyles the toggles and starts the chained detail and list
                    // requests.
                    chooseLeader(leader);
                }
                svTabLeaderActivity.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvTabNews.setBackground(null);
                tvTabNews.setTextColor(Color.parseColor("#000000"));
                tvTabNotice.setBackground(null);
                tvTabNotice.setTextColor(Color.parseColor("#000000"));
                tvTabConference.setBackground(null);
                tvTabConference.setTextColor(Color.parseColor("#000000"));
                tvTabLeaderActivity.setBackground(null);
                tvTabLeaderActivity.setTextColor(Color.parseColor("#000000"));
                tvTabFullSearch.setBackgroundResource(R.drawable.textview_bottom_line_red);
                tvTabFullSearch.setTextColor(getResources().getColor(R.color.zhengwu_red));
                // The search tab shows ptr_fullSearch and still loads the index data if it is
                // missing.
                ptr.setVisibility(View.GONE);
                svTabNotice.setVisibility(View.GONE);
                svTabLeaderActivity.setVisibility(View.GONE);
                ptr_publics.setVisibility(View.GONE);
                ptr_fullSearch.setVisibility(View.VISIBLE);
                if (indexModel == null) {
                    DialogLoading.StartLodingDialog(getActivity());
                    initnewsData();
                }
                svTabNews.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 清除后重头开始
     */
    private void clearData() {
        // Resets the carousel state so that the next message 273 rebuilds the dots, adapter, timer
        // and listener. The timer is cancelled so its task stops posting 291.
        isFirst = true;//判断第一次么
        currentIndex = 0;//当前的小标
        listindex = 0;
        try {
            cancelTimer();
            if (Util.isNotEmpty(dots)) {
                dots.clear();
            }
            if (Util.isNotEmpty(toviewList)) {
                toviewList.clear();
            }
            // Removes the dot views from the screen, which clearing the list alone would not do.
            dotcontaint.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    * 添加新的点
    * */
    private void getDotList(int count) {
        // A new list replaces any old one. Each inflated dot layout is added whole to dotcontaint,
        // and its inner dotView is kept for highlighting.
        dots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dot_layout, null);
            View dotView = inflate.findViewById(R.id.dotView);
            dots.add(dotView);
            dotcontaint.addView(inflate);
        }
    }

    /**
     * chooseLeader updates both toggle buttons and starts the chained detail and list loads. Only
     * values 1 and 2 do anything.
     */
    private void chooseLeader(int leader) {
        chooseleader = leader;
        // The selected side gets the red corner background and white text; the other side gets the
        // white background and the title colour.
        switch (leader) {
            case 1:
                tvMainLeaderLixiaomin.setBackgroundResource(R.drawable.zhengwu_index_corner_red_left);
                tvMainLeaderWangquan.setBackgroundResource(R.drawable.zhengwu_index_corner_white_right);
                tvMainLeaderLixiaomin.setTextColor(Color.parseColor("#ffffff"));
                tvMainLeaderWangquan.setTextColor(getResources().getColor(R.color.zhengwu_title));
                initLeaderData(leader);
                break;
            case 2:
                tvMainLeaderWangquan.setBackgroundResource(R.drawable.zhengwu_index_corner_red_right);
                tvMainLeaderLixiaomin.setBackgroundResource(R.drawable.zhengwu_index_corner_white_left);
                tvMainLeaderWangquan.setTextColor(Color.parseColor("#ffffff"));
                tvMainLeaderLixiaomin.setTextColor(getResources().getColor(R.color.zhengwu_title));
                initLeaderData(leader);
                break;
            default:
                break;
        }
    }

    private void cancelTimer() {
        // timer is null until the first carousel setup, so cancel is skipped before then.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics timing for this page starts here and ends in onPause, so the two calls stay
        // paired.
        MobclickAgent.onPageStart("IndexFragment");
        // Login state is read on every resume, so the icon follows logins or logouts made on other
        // screens.
        if (UserManage.getLoginState(getContext())) {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_xinf);
        } else {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_user);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IndexFragment");
    }
}
