package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.model.ChanListModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The home tab, the web page screen and clearing the cache. */
public class HomeTabTest extends PortalTestBase {
    private MainActivity main;

    @Test
    public void newsShowsHeadlineCarouselAndPagedList() throws Exception {
        home();
        ListView news = find(R.id.lv_main_newslist);
        assertEquals(20, news.getAdapter().getCount());
        assertEquals("关于端午节放假期间政务服务安排的公告", text(R.id.tv_notice_title));
        assertEquals("05-26", text(R.id.tv_notice_date));
        ViewPager pager = find(R.id.viewpager);
        ViewGroup dots = find(R.id.dotcontaint);
        assertEquals(4, dots.getChildCount());
        assertEquals("我市召开全市经济工作推进会", text(R.id.tv_pager_pic_title));
        waitForPicture((ImageView) pager.getChildAt(0), null);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("太湖水环境综合治理取得新进展", text(R.id.tv_pager_pic_title));
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1 ? R.drawable.dot_focus : R.drawable.dot_nomal,
                    shadowOf(dots.getChildAt(i).findViewById(R.id.dotView).getBackground()).getCreatedFromResId());
        }
        click(pager.getChildAt(1));
        assertOpened("无锡要闻", "doc/32132/a2.html");
        click(find(R.id.tv_notice_title));
        assertOpened("公告公示", "doc/32133/a1.html");
        news.performItemClick(news.getChildAt(2), 2, 2);
        assertOpened("无锡要闻", "doc/32132/a3.html");

        loadMore();
        waitFor(() -> news.getAdapter().getCount() == 28);
        assertEquals("政务动态：重点项目建设进展通报（第15期）", title(news, 20));
        find(R.id.scroll).scrollTo(0, 0);
        drag(find(R.id.ptr), 50, 300);
        waitFor(() -> news.getAdapter().getCount() == 20 && dots.getChildCount() == 4);
        assertEquals(0f, find(R.id.scroll).getTranslationY(), 0);
    }

    @Test
    public void noticesOpenFromMoreAndTabAndPage() throws Exception {
        home();
        click(find(R.id.ll_moreNotice));
        ListView notices = find(R.id.lv_main_notice);
        waitFor(() -> notices.isShown() && notices.getAdapter() != null && notices.getAdapter().getCount() == 20);
        click(find(R.id.tv_tab_news));
        click(find(R.id.tv_tab_notice));
        loadMore();
        waitFor(() -> notices.getAdapter().getCount() == 24);
        notices.performItemClick(notices.getChildAt(23), 23, 23);
        assertOpened("公告公示", "doc/32133/21.html");
    }

    @Test
    public void conferencesPageAndRefreshInTheirOwnFrame() throws Exception {
        home();
        click(find(R.id.tv_tab_conference));
        ListView list = find(R.id.lv_main_publics);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertEquals("市民卡服务升级新闻发布会", ((TextView) row.findViewById(R.id.tv_subject_title)).getText().toString());
        assertEquals("时间：2017-05-02", ((TextView) row.findViewById(R.id.tv_subject_date)).getText().toString());
        waitForPicture(row.findViewById(R.id.iv_subject_img), null);
        ((ChanListModel.DataBean.ListBean) list.getAdapter().getItem(1)).setExtAttribute(null);
        View undated = list.getAdapter().getView(1, null, list);
        assertEquals("时间：", ((TextView) undated.findViewById(R.id.tv_subject_date)).getText().toString());
        list.performItemClick(row, 1, 1);
        assertOpened("新闻发布会", "doc/33778/a2.html");
        list.setSelection(19);
        drag(find(R.id.ptr_publics), 300, 50);
        waitFor(() -> list.getAdapter().getCount() == 24);
        list.setSelection(0);
        drag(find(R.id.ptr_publics), 50, 300);
        waitFor(() -> list.getAdapter().getCount() == 20 && list.getTranslationY() == 0);
    }

    @Test
    public void leadersSwitchAndPageWithoutBreakingTheCarousel() throws Exception {
        home();
        click(find(R.id.tv_tab_leaderActivity));
        ListView list = find(R.id.lv_main_leaderActivity);
        ImageView photo = find(R.id.iv_leaderLogo);
        Drawable placeholder = photo.getDrawable();
        waitFor(() -> list.getAdapter() != null);
        assertEquals("陈立新 市长", text(R.id.tv_index_leader_title));
        assertEquals("陈立新调研城市防汛准备工作", title(list, 0));
        waitForPicture(photo, placeholder);
        click(find(R.id.tv_main_leader_wangquan));
        waitFor(() -> title(list, 0).equals("周文华检查重点工程安全生产"));
        assertEquals("周文华 常务副市长", text(R.id.tv_index_leader_title));
        assertTrue(text(R.id.tv_index_leader_content).startsWith("负责市政府常务工作"));
        loadMore();
        waitFor(() -> list.getAdapter().getCount() == 23);
        click(find(R.id.ll_leaderLoadMore));
        assertOpened("领导活动集锦", "doc/34437/1753742.html");

        click(find(R.id.tv_tab_news));
        ViewPager pager = find(R.id.viewpager);
        assertEquals(4, ((ViewGroup) find(R.id.dotcontaint)).getChildCount());
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    @Test
    public void fullSearchKeepsLinksAndBackInsideItsView() throws Exception {
        home();
        click(find(R.id.tv_tab_fullSearch));
        WebView web = find(R.id.lv_main_fullSearch);
        assertTrue(web.isShown());
        String search = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).pushEntryToHistory(search);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, search + "result.html"));
        assertEquals(search + "result.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(search + "result.html");
        // Robolectric's WebView does not hand keys to its listener: call the one the fragment set.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void withTheServerStoppedEachListFailsAndItsPullCloses() throws Exception {
        server.stop();
        try {
            main = open(MainActivity.class, new Intent());
            waitForToast("网络连接失败");
            ShadowToast.reset();
            click(find(R.id.tv_notice_title));
            assertEquals("数据获取失败，请刷新重试", ShadowToast.getTextOfLatestToast());
            int[][] tabs = {{R.id.tv_tab_news, R.id.ptr, R.id.scroll}, {R.id.tv_tab_notice, R.id.ptr, R.id.scroll},
                    {R.id.tv_tab_conference, R.id.ptr_publics, R.id.lv_main_publics},
                    {R.id.tv_tab_leaderActivity, R.id.ptr, R.id.scroll}};
            for (int[] tab : tabs) {
                ShadowToast.reset();
                click(find(tab[0]));
                waitForToast("网络连接失败");
                ShadowToast.reset();
                drag(find(tab[1]), 50, 300);
                assertTrue(find(tab[2]).getTranslationY() > 0);
                waitForToast("网络连接失败");
                assertEquals(0f, find(tab[2]).getTranslationY(), 0);
            }
            click(find(R.id.ll_leaderLoadMore));
            assertEquals("数据获取失败，请刷新重试", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(main));
            click(find(R.id.tv_tab_news));
            waitForToast("网络连接失败");
        } finally {
            server.start(port());
        }
        // no first page of news came: a load-more has nothing to add to, and only closes
        ShadowToast.reset();
        loadMore();
        assertTrue(find(R.id.scroll).getTranslationY() < 0);
        waitFor(() -> find(R.id.scroll).getTranslationY() == 0);
        assertFalse(ShadowToast.showedToast("网络连接失败"));
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndBackCloses() throws Exception {
        String url = "http://127.0.0.1:" + port() + "/doc/32133/a1.html";
        WebDetailActivity page = open(WebDetailActivity.class, new Intent().putExtra("title", "公告公示").putExtra("url", url));
        assertEquals("公告公示", ((TextView) page.findViewById(R.id.tv_app_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_detail)).getLastLoadedUrl());
        click(page.findViewById(R.id.ll_app_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void clearCacheOnEachTabAsksThenDeletesTheCachedResponses() throws Exception {
        home();
        File cache = new File(main.getCacheDir() + "http"); // where HttpUtils keeps its OkHttp cache
        assertTrue(cache.listFiles().length > 1);
        for (int tab : new int[]{R.id.ll_index_main, R.id.ll_index_infoPublic, R.id.ll_index_interact, R.id.ll_index_service}) {
            click(find(tab));
            View button = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                button = fragment.isVisible() ? fragment.getView().findViewById(R.id.ll_app_clear_cache) : button;
            }
            settle(); // the tab's own loads finish writing (and renaming) their cache files first
            assertTrue(new File(cache, "cached" + tab).createNewFile());
            File[] cached = cache.listFiles();
            ShadowToast.reset();
            AlertDialog dialog = ask(button);
            assertEquals("确认清除所有缓存吗？", shadowOf(dialog).getMessage().toString());
            click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertNotEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
            assertTrue(Arrays.stream(cached).allMatch(File::exists));
            click(ask(button).getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
            assertFalse(Arrays.stream(cached).anyMatch(File::exists));
        }
    }

    /** The confirm dialog the button shows; the tabs' loading dialogs may show in between. */
    private static AlertDialog ask(View button) {
        int before = ShadowDialog.getShownDialogs().size();
        click(button);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog dialog : shown.subList(before, shown.size())) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    private void home() {
        main = open(MainActivity.class, new Intent());
        waitFor(() -> ((ListView) find(R.id.lv_main_newslist)).getAdapter() != null);
    }

    private <T extends View> T find(int id) {
        return main.findViewById(id);
    }

    private void loadMore() {
        find(R.id.scroll).scrollTo(0, 100000);
        drag(find(R.id.ptr), 300, 50);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private static String title(ListView list, int position) {
        return ((ChanListModel.DataBean.ListBean) list.getAdapter().getItem(position)).getTitle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picasso delivers its pictures after a delay on the main looper's clock. */
    private static void waitForPicture(ImageView view, Drawable before) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.getDrawable() != null && view.getDrawable() != before;
        });
    }

    private void assertOpened(String title, String path) throws Exception {
        Intent intent = nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals("http://127.0.0.1:" + port() + "/" + path, intent.getStringExtra("url"));
    }

}
