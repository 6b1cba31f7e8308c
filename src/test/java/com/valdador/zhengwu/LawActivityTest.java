/*
 * Drives the channel document screen against the local portal server, checking three behaviours:
 * paging its list by dragging past the bottom, switching child categories from the horizontal
 * strip, and the toasts shown for empty or unreachable data. The helpers open the screen with
 * channel extras, wait for the list to hold an exact row count, read a row back as "title date"
 * text, and drag the scroll view from its end. Every server stop is paired with a restart in a
 * finally block, so later tests and classes still find the server on the port from port().
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.InstitutionalProfileActivity;
import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.infopublic.LawActivity;
import com.valdador.zhengwu.util.DataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LawActivityTest extends PortalTestBase {

    /** LawActivity on a channel, with the extras a banner's channel name puts. */
    private static LawActivity law(int id, String title, int isHaveChild, int type) {
        // The channel id goes in both as ChanID and as id, with ChannelType fixed at 1. open()
        // runs the full create, start and resume setup before the test touches any view.
        return open(LawActivity.class, new Intent().putExtra("ChanID", id).putExtra("ChannelType", 1)
                .putExtra("SiteID", DataManager.SITE_ID).putExtra("title", title)
                .putExtra("isHaveChild", isHaveChild).putExtra("type", type).putExtra("id", id));
    }

    private static ListView list(LawActivity law, int rows) {
        ListView list = law.findViewById(R.id.lv_fg_list);
        // The count must match exactly, so waiting for 23 rows after a 20-row page only passes
        // once the second page has been appended.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, so a row can be read whether
        // or not the list has laid it out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_newslist_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_newslist_date)).getText();
    }

    private static void dragToBottom(LawActivity law) {
        // Idling first lets posted list updates run before the scroll position is set.
        shadowOf(Looper.getMainLooper()).idle();
        ScrollView scroll = law.findViewById(R.id.sv_fg);
        // ScrollView clamps scrollTo to its content, so 100000 lands on the bottom edge; the drag
        // then moves the finger 100 px upwards from there.
        scroll.scrollTo(0, 100000);
        drag(scroll, 300, 200);
    }

    private static View strip(LawActivity law, int position) {
        return ((RecyclerView) law.findViewById(R.id.vp_category)).getLayoutManager().findViewByPosition(position);
    }

    private static void assertSelected(LawActivity law, int selected, int count) {
        for (int i = 0; i < count; i++) {
            assertEquals(i == selected ? View.VISIBLE : View.GONE, strip(law, i).findViewById(R.id.views).getVisibility());
        }
    }

    @Test
    public void documentsPageOnDragToBottomAndOpenTheirPage() throws Exception {
        // Channel 40101 has no children, so it opens straight on its document list, whose first
        // page holds 20 rows.
        LawActivity law = law(40101, "地方性法规", 0, 1);
        ListView list = list(law, 20);
        assertEquals("无锡市地方性法规（第1件） 发布时间：2017-05-26    浏览次数：116", row(list, 0));
        server.stop();
        try {
            dragToBottom(law);
            waitForToast("网络连接失败");
        } finally {
            server.start(port());
        }
        dragToBottom(law); // the page that failed is asked for again
        // The retried page adds 3 rows (20 to 23); the next drag finds nothing more and leaves the
        // count at 23.
        list(law, 23);
        dragToBottom(law);
        waitForToast("未取到数据！");
        assertEquals(23, list.getAdapter().getCount());

        // Position 21 is the 22nd document, so the detail URL ends in 22.html.
        shadowOf(list).performItemClick(21);
        Intent page = nextStarted(law);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("地方性法规", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1:" + port() + "/doc/40101/22.html", page.getStringExtra("url"));
    }

    @Test
    public void childStripSelectsAChildAndListsItsDocumentsOrShowsItsPage() throws Exception {
        LawActivity law = law(40103, "规范性文件", 1, 1);
        ListView list = list(law, 20);
        assertEquals("市政府关于印发专项工作方案的通知（锡政发〔2017〕1号） 发布时间：2017-05-25    浏览次数：213", row(list, 0));
        // The strip shows 3 children, with the first selected on opening.
        assertSelected(law, 0, 3);

        strip(law, 2).findViewById(R.id.tv_categroy_item).performClick();
        list(law, 3);
        assertEquals("市级部门规范性文件（1） 发布时间：2017-05-23    浏览次数：41", row(list, 0));
        // Idling lets the strip rebind its items after the tap, so the indicator has moved before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(law, 2, 3);

        // A type 2 channel's third child shows a web page instead: the list is hidden and the
        // WebView loads a path on the same host and port.
        LawActivity works = law(40201, "机构职能", 1, 2);
        list(works, 3);
        strip(works, 2).findViewById(R.id.tv_categroy_item).performClick();
        WebView web = works.findViewById(R.id.webViewPI);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, works.findViewById(R.id.lv_fg_list).getVisibility());
        assertEquals("http://127.0.0.1:" + port() + "/site/web/bszn.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void emptyCategoryListAndStoppedStandInShowTheirMessages() throws Exception {
        law(40101, "地方性法规", 1, 1); // marked as having children, but its category list is empty
        waitForToast("没有数据");

        // The main screen's news must load before the server stops, so only the requests that
        // follow can fail.
        MainActivity main = open(MainActivity.class, new Intent());
        ListView news = main.findViewById(R.id.lv_main_newslist);
        waitFor(() -> news.getAdapter() != null);
        server.stop();
        try {
            // waitForToast checks only the latest toast text, so without a reset the previous
            // identical failure toast would satisfy each wait at once.
            ShadowToast.reset();
            main.findViewById(R.id.ll_index_infoPublic).performClick();
            waitForToast("网络连接失败");
            ShadowToast.reset();
            law(40103, "规范性文件", 1, 1);
            waitForToast("网络连接失败");
            ShadowToast.reset();
            open(InstitutionalProfileActivity.class, new Intent());
            waitForToast("网络连接失败");
        } finally {
            server.start(port());
        }
    }
}
