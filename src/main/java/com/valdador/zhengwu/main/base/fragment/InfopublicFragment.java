/*
 * Shows an information page: a paged strip of staff cards on top and three banners of channel
 * names below, all loaded over HTTP with RxJava. onCreateView binds views, creates the service,
 * calls getPersons and then sets up pull-to-refresh. getPersons' onNext stores the channel model,
 * starts ViewpagerThread to build card pages, and starts a chain of getgovList calls (FG, then ZD,
 * then QT), each filling one banner through getShowData. ViewpagerThread passes its result to
 * handler with what 0x111, where the pager and dots are built. normalChan and toviewList are
 * written in onNext and read on the worker thread, and subscriptions ties every request to the
 * view's lifetime.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.adapter.FgRecyclerAdapter;
import com.valdador.zhengwu.main.base.adapter.ImageAdapter;
import com.valdador.zhengwu.main.http.HttpUtils;
import com.valdador.zhengwu.main.http.iHttpService;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;
import com.valdador.zhengwu.main.infopublic.model.NormalChanModel;
import com.valdador.zhengwu.main.utils.NetWorkUtils;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.other.BannerView;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.DimenUtils;
import com.valdador.zhengwu.util.DisplayUtil;
import com.valdador.zhengwu.util.Util;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InfopublicFragment extends Fragment {

    private static final String TAG = "InfopublicFragment";

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ivIndexLoginUser)
    ImageView ivIndexLoginUser;
    @BindView(R.id.tvAppTitle)
    TextView tvAppTitle;

    @BindView(R.id.vp_person)
    ViewPager vpPerson;
    @BindView(R.id.vp_person_dot)
    LinearLayout vpPersonDot;

    /**
     * Created in onCreateView before the first request; getPersons and getgovList both need it
     * set.
     */
    private iHttpService service;
    /** Requests of the current view; cleared when the view is destroyed. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last channel result from getPersons; stays null until a request succeeds, which
     * onHiddenChanged uses as its retry signal.
     */
    private NormalChanModel normalChan;
    /**
     * Card pages built by ViewpagerThread; each onNext of getPersons replaces it with a new list
     * before the thread starts.
     */
    private ArrayList<View> toviewList;
    /**
     * One dot view per pager page, filled by getDotList and restyled in onPageSelected.
     */
    private ArrayList<View> dots;//ViewPager下面小圆点
    /**
     * Used by getShowData as a measuring tool: its paint gives the pixel width of each channel
     * name.
     */
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.banner_zd)
    BannerView banner_zd;
    @BindView(R.id.banner_fj)
    BannerView banner_fj;
    @BindView(R.id.banner_qt)
    BannerView banner_qt;
    //数据集
    FgRecyclerAdapter fgRecyclerAdapter;
    FgRecyclerAdapter zdRecyclerAdapter;
    FgRecyclerAdapter qtRecyclerAdapter;
    /**
     * Latest data for the FG, ZD and QT banners, one list per getgovList type.
     */
    List<GovListModel.DataBean> listDataFg;
    List<GovListModel.DataBean> listData;
    List<GovListModel.DataBean> listDataQt;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Page number sent to getNormalChanList; pull-to-refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Stays true until the pager has been set up once in handler.
     */
    private boolean isFirst = true;
    /**
     * Number of text lines one banner group may fill before getShowData starts a new group.
     */
    private final int SHOWLINE = 2;//滚动字幕显示的行数

    /**
     * When the fragment is shown again and no channel data has arrived yet, for example after a
     * failed first request, the staff request is sent again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("hidden:" + hidden);
        if (hidden) return;
        if (normalChan == null) {
            getPersons();
        }
    }

    /**
     * Refresh-only mode, so onLoadMoreBegin is never needed. The pull checks test the ScrollView,
     * not the content view passed in, so a pull only starts when the scroll view is at its top
     * edge.
     */
    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(InfopublicFragment.this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scroll, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, scroll, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always goes back to the first page before reloading staff and, through
                // onNext, all three banners.
                page = 1;
                //获取工作人员
                getPersons();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_infopublic, container, false);
        // Any exception during binding, service creation or the first request is only logged and
        // the inflated view is still returned; since setRefresh comes after getPersons, a failure
        // there also leaves pull-to-refresh unset.
        try {
            unbinder = ButterKnife.bind(this, view);
            service = HttpUtils.createService(getActivity());
            initView();
            //获取工作人员
            getPersons();
            setRefresh();
        } catch (Exception e) {
            Log.e(TAG, "error:" + e.getMessage());
        }
        return view;
    }

    /**
     * 获取工作人员列表
     */
    private void getPersons() {
        // The io scheduler is the subscribeOn nearest the source, so the request runs there, and
        // results come back on the main thread, where the views can be touched.
        subscriptions.add(service.getNormalChanList(page, DataManager.PAGE_SIZE, DataManager.INFO_PUBLIC_CHAN_ID_LD,
                DataManager.SITE_ID, DataManager.IS_IMG)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NormalChanModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before the request is made, so the loading dialog shows for
                        // its whole duration.
                        DialogLoading.StartLodingDialog(getActivity());
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                        // Both completion and error end the refresh, so the pull header retracts
                        // whether or not the request succeeded.
                        ptr.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogLoading.StopLodingDialog();
                        ptr.refreshComplete();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(NormalChanModel normalChanModel) {
                        // Only the first emitted model is used here; the pages are built off the
                        // main thread because setPersonView loads images synchronously.
                        normalChan = normalChanModel;
                        //处理normalChan,获得toviewList
                        toviewList = new ArrayList<View>();
                        // 启动多线程
                        new ViewpagerThread().start();
                        //获取各个部门信息
                        getgovList(DataManager.INFO_PUBLIC_TYPE_FG);
                    }
                }));

    }

    /**
     * 获取各个部分信息
     */
    private void getgovList(final int type) {
        int chanId = type == DataManager.INFO_PUBLIC_TYPE_FG ? DataManager.INFO_PUBLIC_CHAN_ID_FG
                : DataManager.INFO_PUBLIC_CHAN_ID_LY;
        subscriptions.add(service.getGovList(type, chanId, DataManager.SITE_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GovListModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        DialogLoading.StartLodingDialog(getActivity());
                    }

                    @Override
                    public void onCompleted() {
                        DialogLoading.StopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogLoading.StopLodingDialog();
                        Util.toastMsg("网络连接失败");
                    }

                    @Override
                    public void onNext(GovListModel govListModel) {
                        // Each type stores its list, fills its banner, then requests the next
                        // type; QT ends the chain.
                        if (type == DataManager.INFO_PUBLIC_TYPE_FG) {
                            listDataFg = govListModel.getData();
                            banner_fj.setImgUrlData(getShowData(listDataFg));
                            getgovList(DataManager.INFO_PUBLIC_TYPE_ZD);
                        } else if (type == DataManager.INFO_PUBLIC_TYPE_ZD) {
                            listData = govListModel.getData();
                            banner_zd.setImgUrlData(getShowData(listData));
                            getgovList(DataManager.INFO_PUBLIC_TYPE_QT);
                        } else {
                            listDataQt = govListModel.getData();
                            banner_qt.setImgUrlData(getShowData(listDataQt));
                        }
                    }
                }));
    }

    /**
     * 给定一个列表，返回行列列表
     *
     * @param list
     */
    private List<List<GovListModel.DataBean>> getShowData(List<GovListModel.DataBean> list) {
        List<List<GovListModel.DataBean>> resList = new ArrayList<>();
        if (Util.isNotEmpty(list)) {
            List<GovListModel.DataBean> item_list = new ArrayList<>();
            // Usable width is the screen width minus 30dp.
            float line_width = DisplayUtil.getMobileWidth(getActivity()) - DimenUtils.dip2px(getActivity(), 30);
            int line_data = 0;
            float add_line_width = 0;
            for (int i = 0; i < list.size(); i++) {
                GovListModel.DataBean d = list.get(i);
                // Width comes from tv_test's paint, so it follows that view's text size and
                // typeface.
                tv_test.setText(d.getChanName());
                float temp_width = tv_test.getPaint().measureText(d.getChanName());
                //判断是第一个吗，不是的话要加上间距
                if (add_line_width == 0 && line_data == 0) {
                    add_line_width += (temp_width + DimenUtils.dip2px(getActivity(), 14));
                } else {
                    add_line_width += (temp_width + DimenUtils.dip2px(getActivity(), 14) + DimenUtils.dip2px(getActivity(), 10));
                }

                // The item that overflows starts the new line, so the width restarts from its own
                // size, with no gap.
                if (add_line_width > line_width) {
                    System.out.println("第" + (i + 1) + "个换行了");
                    //执行换行逻辑，
                    // 重置行宽
                    add_line_width = temp_width + DimenUtils.dip2px(getActivity(), 14);
                    //行数+1
                    line_data += 1;
                    // Two wraps close the group before the current item is added, so that item
                    // opens the next group.
                    if (line_data == SHOWLINE) {
                        //重置一列
                        resList.add(item_list);
                        item_list = new ArrayList<>();
                        line_data = 0;
                    }
                }
                //先加入列表
                item_list.add(d);
                //如果到了最后一个，直接加入返回列表
                if (i == list.size() - 1) resList.add(item_list);
            }
        }
        return resList;
    }

    /**
     * Inflates one dot layout per page into vpPersonDot and keeps its inner dot view for
     * restyling; existing children are not removed, which is one reason setup runs only once.
     */
    private void getDotList(int size) {
        dots = new ArrayList<View>();
        // 添加小圆点
        for (int i = 0; i < size; i++) {
            //加载小圆点布局
            View dot = LayoutInflater.from(getActivity()).inflate(R.layout.dot_layout, null);
            //获取id
            View v_dot = dot.findViewById(R.id.dotView);
            dots.add(v_dot);
            vpPersonDot.addView(dot);
        }
    }

    private void initView() {
        tvAppTitle.setText("信息公开");
    }

    /**
     * Routes the header, cache and shortcut clicks; the two shortcut pairs each open
     * WebDetailActivity with a fixed title and address passed as extras.
     */
    @OnClick(value = {R.id.ll_app_person, R.id.ll_app_clear_cache, R.id.iv_fuzeren, R.id.tv_fuzeren, R.id.iv_jigougaikuang, R.id.tv_jigougaikuang})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fuzeren:
            case R.id.tv_fuzeren:
                Intent in = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bd = new Bundle();
                bd.putString("title", "部门负责人");
                bd.putString("url", "http://wap.wuxi.gov.cn/fzlm/Appbmfzr/index.shtml");
                in.putExtras(bd);
                startActivity(in);
                break;
            case R.id.iv_jigougaikuang:
            case R.id.tv_jigougaikuang:
                Intent in2 = new Intent(getActivity(), WebDetailActivity.class);
                Bundle bd2 = new Bundle();
                bd2.putString("title", "机构概况");
                bd2.putString("url", "http://wap.wuxi.gov.cn/fzlm/jgznlr/index.shtml");
                in2.putExtras(bd2);
                startActivity(in2);
                break;
            case R.id.ll_app_clear_cache:
                AlertDialog clearCacheDialog = new AlertDialog.Builder(getActivity())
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
                                // The toast reports the boolean result of Util.deleteFile on that
                                // path.
                                if (Util.deleteFile(new File(getActivity().getCacheDir() + "http"))) {
                                    Util.toastMsg("清除缓存成功！");
                                } else {
                                    Util.toastMsg("清除缓存失败！");
                                }
                            }
                        }).create();
                clearCacheDialog.show();
                break;
            case R.id.ll_app_person:
                // Login state chooses between the profile screen and the login screen.
                if (UserManage.getLoginState(getContext())) {
                    startActivity(new Intent(getActivity(), PersonActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unbinds views, then unsubscribes open requests so no late callback touches unbound views;
     * clear, unlike unsubscribe, leaves the composite usable when the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        subscriptions.clear();
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment, and ViewpagerThread's message is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // isFirst makes the pager and dots set up only once. Later refreshes rebuild
            // toviewList and send the message again, but that message is ignored, so the pager
            // keeps its first adapter and dots. A message that comes after the views are gone
            // is ignored too.
            if (msg.what == 0x111 && isFirst && vpPerson != null) {
                if (Util.isNotEmpty(toviewList)) {
                    if (toviewList.size() < 1) return;

                    // Dots are created only here, one per page, matching the adapter's page count.
                    getDotList(toviewList.size());

                    Log.i("devlog", "dots:" + dots.size());
                    //设置默认显示第一张图片的小圆点
                    dots.get(0).setBackgroundResource(R.drawable.dot_focus);
                    //实例化viewpage对象
                    ImageAdapter adapter = new ImageAdapter(toviewList);
                    vpPerson.setAdapter(adapter);
                    //为viewpage设置监听器
                    vpPerson.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        //当viewpage开始切换的时候
                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {


                        }

                        //当前viewpage切换完成
                        @Override
                        public void onPageSelected(int arg0) {

                            Log.i("dot", "dots:" + dots.size());
                            Log.i("dot", "toviewList:" + toviewList.size());

                            for (int i = 0; i < dots.size(); i++) {
                                dots.get(i).setBackgroundResource(R.drawable.dot_nomal);
                            }

                            // The modulo keeps the index inside the dot list even if the page
                            // index ever exceeds it.
                            dots.get(arg0 % (dots.size())).setBackgroundResource(R.drawable.dot_focus);
                        }


                        @Override
                        public void onPageScrollStateChanged(int arg0) {

                        }
                    });
                    // Set only after a non-empty setup, so an empty result leaves later refreshes
                    // free to try again.
                    isFirst = false;
                }
            }
        }
    };

    /**
     * Splits the staff list into pages of four and builds at most four pages, so 16 items at most
     * are shown. Example: 10 items give 10 % 4 = 2, so 10 / 4 + 1 = 3 pages holding 4, 4 and 2
     * items. It reads normalChan and fills toviewList, which onNext set just before start.
     */
    private class ViewpagerThread extends Thread {

        @Override
        public void run() {
            // Removes pages from any earlier run of this list before refilling.
            toviewList.clear();//清空掉之前的图片
            //得到界面的个数，一页放四条数据
            int itemCount = normalChan.getData().getList().size();
            int pagerCount = 0;
            if (itemCount % 4 == 0) {
                pagerCount = itemCount / 4;
            } else {
                pagerCount = itemCount / 4 + 1;
            }
            //数据，一页四条
            List<List<NormalChanModel.DataBean.ListBean>> listPageDatas = new ArrayList<>();
            String baseUrl = normalChan.getLink();
            for (int i = 0; i < pagerCount; i++) {
                List<NormalChanModel.DataBean.ListBean> itemList = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    // The bound check leaves the last page short instead of reading past the end.
                    if ((i * 4 + j) < itemCount)
                        itemList.add(normalChan.getData().getList().get(i * 4 + j));
                }
                listPageDatas.add(itemList);
            }
            // Only the first four pages get views; any further pages of data are built but never
            // shown.
            for (int i = 0; i < 4 && i < pagerCount; i++) {
                setPersonView(listPageDatas.get(i), baseUrl);
            }
            // Sent after every page is built, so the handler always sees the complete list.
            Message msg = new Message();
            msg.what = 0x111;
            handler.sendMessage(msg);
            super.run();
        }
    }

    /**
     * Opens the detail screen, joining the channel's base link and the item's address through
     * NetWorkUtils.getUrl.
     */
    private void goToWeb(String baseUrl, String url, String title) {
        Intent intent = new Intent(getActivity(), WebDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", NetWorkUtils.getUrl(baseUrl, url));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Inflates one card page and fills its slots in order, image and title, both opening the
     * item's page through goToWeb. Runs on ViewpagerThread, before the page is attached to any
     * window. An empty list adds no page.
     */
    private void setPersonView(List<NormalChanModel.DataBean.ListBean> list, final String baseUrl) {
        if (list.size() > 0) {
            View view = getLayoutInflater().inflate(R.layout.layout_person_view_pager, null);
            for (int i = 0; i < list.size(); i++) {
                final String url = list.get(i).getUrl();
                final String title = list.get(i).getTitle();
                Bitmap bitmap = null;
                try {
                    // Picasso's get() loads synchronously, which is why this runs on
                    // ViewpagerThread. On IOException the bitmap stays null and the slot shows no
                    // image, but the title and clicks are still set. The page's own context stays
                    // set when the fragment leaves its activity meanwhile.
                    bitmap = Picasso.with(view.getContext()).load(NetWorkUtils.getUrl(baseUrl, list.get(i).getPicUrl())).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The item index picks the slot; the layout has four, and ViewpagerThread never
                // passes more than four items.
                switch (i) {
                    case 0:
                        ImageView img_peserson1 = (ImageView) view.findViewById(R.id.img_peserson1);
                        TextView tv_person_title_1 = (TextView) view.findViewById(R.id.tv_person_title_1);
                        img_peserson1.setImageBitmap(bitmap);
                        tv_person_title_1.setText(title);
                        tv_person_title_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        img_peserson1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        break;
                    case 1:
                        ImageView img_peserson2 = (ImageView) view.findViewById(R.id.img_peserson2);
                        TextView tv_person_title_2 = (TextView) view.findViewById(R.id.tv_person_title_2);
                        img_peserson2.setImageBitmap(bitmap);
                        tv_person_title_2.setText(title);
                        tv_person_title_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        img_peserson2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        break;
                    case 2:
                        ImageView img_peserson3 = (ImageView) view.findViewById(R.id.img_peserson3);
                        TextView tv_person_title_3 = (TextView) view.findViewById(R.id.tv_person_title_3);
                        img_peserson3.setImageBitmap(bitmap);
                        tv_person_title_3.setText(title);
                        tv_person_title_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        img_peserson3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        break;
                    case 3:
                        ImageView img_peserson4 = (ImageView) view.findViewById(R.id.img_peserson4);
                        TextView tv_person_title_4 = (TextView) view.findViewById(R.id.tv_person_title_4);
                        img_peserson4.setImageBitmap(bitmap);
                        tv_person_title_4.setText(title);
                        tv_person_title_4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        img_peserson4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToWeb(baseUrl, url, title);
                            }
                        });
                        break;
                }
            }
            // Pages are added in page order because ViewpagerThread calls this once per page in
            // sequence.
            toviewList.add(view);
        }
    }

    /**
     * Starts page analytics and refreshes the login icon on every resume, so returning from login
     * or logout shows the current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InfopublicFragment"); //统计页面
        if (UserManage.getLoginState(getContext())) {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_xinf);
        } else {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_user);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page opened in onResume, keeping start and end paired.
        MobclickAgent.onPageEnd("InfopublicFragment");
    }
}
