/*
 * Tests the services tab and the administrative licence list against the local portal server. The
 * tab checks cover which screen and extras each service entry starts, the login redirect and the
 * clear-cache confirmation. The licence tests cover the list's 20-row first page, which grows by
 * pulling up at the end and resets on pulling down at the top, along with expanding child rows,
 * opening detail screens, and recovering from a page that failed while the server was stopped.
 * openLicences opens kind 01 and waits for the first 20 rows. pull places the list at its end or
 * top before dragging its frame. Reflection reaches the frame's handler and the activity's page
 * field, so paging can be driven and observed directly.
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.service.AdministrativeLicensingActivity;
import com.valdador.zhengwu.main.service.LicenceInfoActivity;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel.RetlistBean;
import com.valdador.zhengwu.util.DataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Field;

public class ServiceTest extends PortalTestBase {

    @Test
    public void theServicesTabOpensEachKindOfLicenceAndItsPages() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.ll_index_service);
        // entries and opens are read in parallel: the first three entries start the licence list
        // with a kind id and name, and the last two start a web page with a title and URL.
        int[] entries = {R.id.ll_xinzhenxuke, R.id.ll_xinzhenqueren, R.id.ll_qita, R.id.ll_gong_ji_jin, R.id.ll_quan_wen_jian_suo};
        String licences = AdministrativeLicensingActivity.class.getName(), web = WebDetailActivity.class.getName();
        String[][] opens = {{licences, "01", "行政许可"}, {licences, "07", "行政确认"}, {licences, "10", "其他"},
                {web, "公积金查询", DataManager.SERVICE_GONG_JI_JIN_URL}, {web, "全文检索", DataManager.SERVICE_SEARCH_ALL_URL}};
        for (int i = 0; i < entries.length; i++) {
            Intent opened = click(main, entries[i]);
            // Which extras are compared depends on the entry, so one assertion covers both kinds
            // of screen.
            String[] keys = i < 3 ? new String[]{"kindId", "kindName"} : new String[]{"title", "url"};
            assertArrayEquals(opens[i], new String[]{opened.getComponent().getClassName(),
                    opened.getStringExtra(keys[0]), opened.getStringExtra(keys[1])});
        }
        // With nobody logged in, the person button leads to the login screen.
        assertEquals(LoginActivity.class.getName(), click(main, R.id.ll_app_person).getComponent().getClassName());

        click(main, R.id.ll_app_clear_cache);
        // The confirmation must be accepted with its positive button before the cache is cleared
        // and the success toast appears.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认清除所有缓存吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("清除缓存成功！");
    }

    @Test
    public void licencesComeTwentyAPageWithTheirChildrenExpanded() {
        AdministrativeLicensingActivity licences = openLicences();
        ListView list = licences.findViewById(R.id.lv_admin_licenceing);
        assertEquals("行政许可", ((TextView) licences.findViewById(R.id.tv_app_title)).getText().toString());
        // getChildAt returns the laid-out row views, so row 0 is the planning licence and row 1
        // the food licence.
        View planning = list.getChildAt(0), food = list.getChildAt(1);
        assertEquals("建设工程规划许可证核发", ((TextView) planning.findViewById(R.id.tv_context)).getText().toString());
        // The planning licence has 3 children, shown expanded with the minus icon; each tap on its
        // arrow toggles both the visibility and the icon.
        assertEquals(3, ((ListView) planning.findViewById(R.id.lv_sub_content)).getAdapter().getCount());
        assertRow(planning, View.VISIBLE, R.drawable.img_jian);
        planning.findViewById(R.id.img_tiaozhuan).performClick();
        assertRow(planning, View.GONE, R.drawable.img_jia);
        planning.findViewById(R.id.img_tiaozhuan).performClick();
        assertRow(planning, View.VISIBLE, R.drawable.img_jian);
        // A licence without children keeps its child area hidden and shows a different icon.
        assertRow(food, View.GONE, R.drawable.img_startintent_red);

        PtrFrameLayout ptr = licences.findViewById(R.id.ptr);
        // Pulling up at the end adds the second page: 20 + 4 = 24 rows, with index 20 holding that
        // page's first licence.
        pull(list, ptr, -1);
        waitFor(() -> list.getAdapter().getCount() > 20);
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("环境影响评价文件审批（9）", ((RetlistBean) list.getAdapter().getItem(20)).getQlName());
        // Pulling down at the top reloads only the first page, bringing the count back to 20.
        pull(list, ptr, 1);
        waitFor(() -> list.getAdapter().getCount() == 20);
        assertEquals("建设工程规划许可证核发", ((RetlistBean) list.getAdapter().getItem(0)).getQlName());
    }

    @Test
    public void aLicenceWithoutChildrenOrAChildOpensItsDetail() {
        AdministrativeLicensingActivity licences = openLicences();
        ListView list = licences.findViewById(R.id.lv_admin_licenceing);
        // Tapping a row whose licence has children starts nothing.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(nextStarted(licences));
        // On a licence without children, both the arrow and the row open the detail screen.
        list.getChildAt(1).findViewById(R.id.img_tiaozhuan).performClick();
        assertEquals(LicenceInfoActivity.class.getName(), nextStarted(licences).getComponent().getClassName());
        list.performItemClick(list.getChildAt(1), 1, 1);
        LicenceInfoActivity food = open(LicenceInfoActivity.class, nextStarted(licences));
        // The expected values follow the field order in details().
        assertArrayEquals(new String[]{"食品经营许可", "行政许可", "市市场监管局", "无锡市", "在用",
                "《中华人民共和国食品安全法》第三十五条", "市市场监管局"}, details(food));

        // The child list is nested inside row 0; tapping its second child opens that child's own
        // detail.
        ListView children = list.getChildAt(0).findViewById(R.id.lv_sub_content);
        children.performItemClick(children.getChildAt(1), 1, 1);
        LicenceInfoActivity child = open(LicenceInfoActivity.class, nextStarted(licences));
        assertArrayEquals(new String[]{"建设工程规划许可证核发（变更）", "行政许可", "市规划局", "无锡市", "在用",
                "《中华人民共和国城乡规划法》第四十条", "市规划局"}, details(child));
    }

    @Test
    public void aLoadMoreAskedBeforeTheFirstPageShowsAddsToIt() throws Exception {
        Intent intent = new Intent().putExtra("kindId", "01").putExtra("kindName", "行政许可");
        // Only create() runs, so the activity is not yet started or resumed when load-more is
        // asked.
        AdministrativeLicensingActivity licences = Robolectric.buildActivity(AdministrativeLicensingActivity.class, intent).create().get();
        PtrFrameLayout ptr = licences.findViewById(R.id.ptr);
        // PtrFrameLayout keeps its handler in a private field; calling onLoadMoreBegin on it asks
        // for the next page without any drag.
        Field handler = PtrFrameLayout.class.getDeclaredField("handler");
        handler.setAccessible(true);
        ((PtrDefaultHandler2) handler.get(ptr)).onLoadMoreBegin(ptr);
        ListView list = licences.findViewById(R.id.lv_admin_licenceing);
        // 24 rows means the first page and the extra page both arrived and were combined.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 24);
    }

    @Test
    public void withTheServerStoppedNothingNewShowsAndThePageStepsBack() throws Exception {
        AdministrativeLicensingActivity licences = openLicences();
        ListView list = licences.findViewById(R.id.lv_admin_licenceing);
        PtrFrameLayout ptr = licences.findViewById(R.id.ptr);
        server.stop();
        try {
            // With the server down, this pull asks for page 2 and fails.
            pull(list, ptr, -1);
            // the failed request takes the page count back from 2 to 1
            Field page = AdministrativeLicensingActivity.class.getDeclaredField("page");
            page.setAccessible(true);
            waitFor(() -> page(page, licences) == 1);
            // The list keeps its first 20 rows.
            assertEquals(20, list.getAdapter().getCount());
        } finally {
            server.start(port());
        }
        // After the restart, the same pull asks for page 2 again and reaches 24 rows.
        pull(list, ptr, -1);
        waitFor(() -> list.getAdapter().getCount() > 20);
        assertEquals(24, list.getAdapter().getCount());
    }

    private static AdministrativeLicensingActivity openLicences() {
        Intent intent = new Intent().putExtra("kindId", "01").putExtra("kindName", "行政许可");
        AdministrativeLicensingActivity licences = open(AdministrativeLicensingActivity.class, intent);
        ListView list = licences.findViewById(R.id.lv_admin_licenceing);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
        return licences;
    }

    /**
     * Taps a view, drains the main looper, and returns the intent of the screen it started, or
     * null if none.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(activity);
    }

    /**
     * Checks a row's child area visibility against the expected value and identifies the arrow's
     * drawable by the resource it was created from.
     */
    private static void assertRow(View row, int children, int icon) {
        assertEquals(children, row.findViewById(R.id.ll_sub_content).getVisibility());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.img_tiaozhuan)).getDrawable()).getCreatedFromResId());
    }

    /** Drags the list's frame up (-1, at the list's end) or down (1, at its top) by 200 px. */
    private static void pull(ListView list, PtrFrameLayout ptr, int direction) {
        // Selects the last row for a pull up or the first for a pull down, and idles so the
        // selection applies before the drag.
        list.setSelection(direction < 0 ? list.getAdapter().getCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The drag starts at half the frame's height and moves 200 px: to y - 200 for -1, or to y
        // + 200 for 1.
        float y = ptr.getHeight() / 2f;
        drag(ptr, y, y + direction * 200);
    }

    /**
     * Wraps the checked IllegalAccessException so the read can run inside waitFor's
     * BooleanSupplier, which cannot throw it.
     */
    private static int page(Field page, Activity licences) {
        try {
            return page.getInt(licences);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static String[] details(LicenceInfoActivity detail) {
        // The seven ids are read in this order: title, right type, organisation, area, status,
        // legal basis and short name.
        int[] ids = {R.id.tv_info_title, R.id.tv_right_type, R.id.tv_org_name, R.id.tv_area_name, R.id.tv_ss_name,
                R.id.tv_set_content, R.id.tv_ql_short_name};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) detail.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }
}
