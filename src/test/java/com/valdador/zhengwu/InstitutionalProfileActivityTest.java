/*
 * Checks the institution list screen: its title, the eight rows loaded from the local server, and
 * that clicking a row starts WebDetailActivity with that row's name and url. A second test closes
 * the screen before the list arrives and checks that the list stays empty.
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.valdador.zhengwu.main.base.InstitutionalProfileActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class InstitutionalProfileActivityTest extends PortalTestBase {

    @Test
    public void listsTheInstitutionsAndOpensOne() throws Exception {
        InstitutionalProfileActivity profile = open(InstitutionalProfileActivity.class, new Intent());
        assertEquals("机构概况", ((TextView) profile.findViewById(R.id.tv_app_title)).getText());
        ListView list = profile.findViewById(R.id.lv_institutional);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(8, list.getAdapter().getCount());
        // getView with no recycled view inflates a fresh row for position 2, so the row can be
        // read whether or not the list has laid it out.
        TextView third = list.getAdapter().getView(2, null, list).findViewById(R.id.tv_institutional_title);
        assertEquals("市公安局", third.getText());

        shadowOf(list).performItemClick(2);
        Intent page = nextStarted(profile);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("市公安局", page.getStringExtra("title"));
        // Row position 2 maps to /org/3, built on the local server's port.
        assertEquals("http://127.0.0.1:" + port() + "/org/3", page.getStringExtra("url"));
    }

    @Test
    public void aListThatComesAfterTheScreenIsClosedIsNotShown() {
        // Only create() runs, so the screen is never shown, and it is destroyed before any answer
        // is handled.
        ActivityController<InstitutionalProfileActivity> closed = Robolectric.buildActivity(InstitutionalProfileActivity.class).create();
        ListView list = closed.get().findViewById(R.id.lv_institutional);
        closed.destroy();
        settle();
        // A late answer must not set an adapter on the destroyed screen's list.
        assertNull(list.getAdapter());
    }
}
