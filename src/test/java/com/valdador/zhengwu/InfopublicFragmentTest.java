/*
 * Drives the information-disclosure tab of MainActivity against the local server and checks what
 * it shows and what it starts. openTab builds the activity, switches to the tab and holds until
 * the staff pager and the last banner both have adapters. The helpers then read banner pages, dot
 * drawables and views found by text from the tab view that openTab returns. The controller and
 * main fields carry the activity from openTab into the tests: main is used to read started
 * intents, and controller is used to recreate the screen.
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.adapter.FgRecyclerAdapter;
import com.valdador.zhengwu.main.base.fragment.InfopublicFragment;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Native graphics: the banners split the channel names into pages by their measured widths. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfopublicFragmentTest extends PortalTestBase {
    /**
     * Set by openTab and kept so a test can recreate the activity later.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private View openTab() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        main.findViewById(R.id.ll_index_infoPublic).performClick();
        // Draining the main looper commits the fragment transaction that the tab click queued;
        // without it the lookup by class-name tag below would find no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag(InfopublicFragment.class.getName()).getView();
        ViewPager persons = tab.findViewById(R.id.vp_person);
        // Checking banner_qt as well as the staff pager makes sure the answer that fills the
        // banners has been handled, not only the first one.
        waitFor(() -> persons.getAdapter() != null && pager(tab, R.id.banner_qt).getAdapter() != null);
        return tab;
    }

    /**
     * Each banner is a ViewGroup whose first child is its ViewPager.
     */
    private static ViewPager pager(View tab, int banner) {
        return (ViewPager) ((ViewGroup) tab.findViewById(banner)).getChildAt(0);
    }

    /** The channel names on each page of a banner, swiping through them. */
    private static String pages(ViewPager pager) {
        // Collects one list of names per page and renders them with List.toString, e.g. "[[a, b],
        // [c]]" for two pages.
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Passing false jumps straight to the page, so after idling the pager's scroll offset
            // already equals that page's left edge.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                RecyclerView page = (RecyclerView) pager.getChildAt(c);
                // The pager also keeps neighbouring pages as children; only the page whose left
                // edge equals the scroll offset is on screen. For example, with page width W the
                // second page has left W while scrollX is W.
                if (page.getLeft() == pager.getScrollX()) {
                    List<String> names = new ArrayList<>();
                    for (GovListModel.DataBean bean : ((FgRecyclerAdapter) page.getAdapter()).list) {
                        names.add(bean.getChanName());
                    }
                    pages.add(names);
                }
            }
        }
        return pages.toString();
    }

    private static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view holding the text; if no view holds it, get(0) throws and the test
        // fails there.
        return found.get(0);
    }

    /**
     * Returns the drawable resource the page's dot was created from, so focused and normal dots
     * are told apart by resource id.
     */
    private static int dot(View tab, int page) {
        View dot = ((ViewGroup) tab.findViewById(R.id.vp_person_dot)).getChildAt(page).findViewById(R.id.dotView);
        return shadowOf(dot.getBackground()).getCreatedFromResId();
    }

    @Test
    public void staffPagerBannersAndLinks() throws Exception {
        View tab = openTab();
        ViewPager persons = tab.findViewById(R.id.vp_person);
        // Two dots, one for each page of the staff pager.
        assertEquals(2, ((ViewGroup) tab.findViewById(R.id.vp_person_dot)).getChildCount());
        assertEquals(R.drawable.dot_focus, dot(tab, 0));
        assertEquals(R.drawable.dot_nomal, dot(tab, 1));
        assertEquals("孙丽萍", ((TextView) persons.findViewById(R.id.tv_person_title_4)).getText());
        assertNotNull(((ImageView) persons.findViewById(R.id.img_peserson4)).getDrawable());
        // Moving to the second page should move the focused dot; idling lets the page-change
        // handling run before the dots are read.
        persons.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.dot_nomal, dot(tab, 0));
        assertEquals(R.drawable.dot_focus, dot(tab, 1));
        text(persons, "吴志明").performClick();
        Intent person = nextStarted(main);
        assertEquals("吴志明", person.getStringExtra("title"));
        // The url is built on the port the local server listens on.
        assertEquals("http://127.0.0.1:" + port() + "/doc/32176/7.html", person.getStringExtra("url"));

        // Types 1, 2 and 3 fill the three banners, each page two lines of names.
        assertEquals("[[地方性法规, 政府规章, 规范性文件, 政策解读, 规划计划, 财政预决算], [人事信息, 统计信息, 重大建设项目, 应急管理, 价格收费, 环境保护], [安全生产]]",
                pages(pager(tab, R.id.banner_fj)));
        assertEquals("[[机构职能, 工作动态, 公示公告, 人大建议办理, 政协提案办理]]", pages(pager(tab, R.id.banner_zd)));
        assertEquals("[[信息公开年报, 依申请公开, 信息公开指南, 信息公开目录], [信息公开制度]]", pages(pager(tab, R.id.banner_qt)));
        // Shows the second page first, so the 统计信息 row, which sits on that page, is the one on
        // screen when clicked.
        pager(tab, R.id.banner_fj).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        text(tab.findViewById(R.id.banner_fj), "统计信息").performClick();
        Intent law = nextStarted(main);
        assertEquals("统计信息", law.getStringExtra("title"));
        assertEquals(40108, law.getIntExtra("ChanID", 0));

        tab.findViewById(R.id.tv_fuzeren).performClick();
        assertEquals("部门负责人", nextStarted(main).getStringExtra("title"));
        // Drains queued work between the two shortcut clicks so the second click starts from a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.iv_jigougaikuang).performClick();
        assertEquals("机构概况", nextStarted(main).getStringExtra("title"));
    }

    @Test
    public void pullDownRefillsTheBanners() {
        View tab = openTab();
        // Kept by identity: a refill installs a new adapter, and the wait below detects that
        // change.
        PagerAdapter before = pager(tab, R.id.banner_qt).getAdapter();
        View ptr = tab.findViewById(R.id.ptr);
        // Dragging down from 50 to 300 pulls the refresh header far enough to start a reload.
        drag(ptr, 50, 300);
        waitFor(() -> pager(tab, R.id.banner_qt).getAdapter() != before);
        // After the reload the scroll content is back at rest, with no leftover pull offset.
        assertEquals(0f, tab.findViewById(R.id.scroll).getTranslationY(), 0f);

        // the screen turned before the next pull is answered: the answer reaches none of its views
        drag(ptr, 50, 300);
        // Recreating destroys the tab's views while the second reload is still pending; settle
        // runs before the check so the pending answer gets its chance to be handled.
        controller.recreate();
        settle();
        assertFalse(ShadowToast.showedToast("网络连接失败"));
    }
}
