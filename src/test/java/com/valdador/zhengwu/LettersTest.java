/*
 * Tests logging in, the personal centre and the letter mailboxes through the UI against the local
 * portal server. Tests either type credentials into the login screen or set a login directly
 * through UserManage when they only need to start logged in. click() taps a view, drains the main
 * looper and returns the intent of any screen it started. Letter lists page in by drags: the
 * personal centre pulls up its pull-to-refresh frame, while the mailbox screen drags its scroll
 * view until it cannot scroll further. openLetter follows a list row to its detail screen and
 * waits for its text.
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.LetterActivity;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.WriteLetterActivity;
import com.valdador.zhengwu.main.letter.LetterInfoActivity;
import com.valdador.zhengwu.main.utils.UserManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Log in, the personal centre, the mailbox lists, one letter. */
public class LettersTest extends PortalTestBase {

    @Test
    public void personButtonLogsInThenOpensPersonalCentre() {
        // The controller is kept so the main screen can be paused while the login screen runs and
        // resumed afterwards; the icon and person-button checks come after that resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With nobody logged in, the person button starts the login screen.
        assertEquals(LoginActivity.class.getName(), click(main, R.id.ll_app_person).getComponent().getClassName());
        controller.pause();
        LoginActivity login = logIn(open(LoginActivity.class, new Intent()), "zhangsan", "123456");
        waitForToast("登录成功");
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());
        controller.resume();
        ImageView icon = main.findViewById(R.id.iv_index_login_user);
        assertEquals(R.drawable.img_index_xinf, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(PersonActivity.class.getName(), click(main, R.id.ll_app_person).getComponent().getClassName());
    }

    @Test
    public void logInChecksRefusalsOfflineAndLinks() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Each case holds a user name, a password and the toast expected for them: two empty
        // fields, then three refusals from the server.
        String[][] cases = {{"", "123456", "请输入用户名"}, {"zhangsan", "", "请输入密码"}, {"lisi", "123456", "用户未激活"},
                {"wangwu", "123456", "用户已锁定"}, {"zhangsan", "654321", "用户或密码错误"}};
        // One login screen serves every case; since each expected text differs from the one
        // before, every wait needs a new toast.
        for (String[] c : cases) {
            logIn(login, c[0], c[1]);
            waitForToast(c[2]);
        }
        server.stop();
        try {
            logIn(login, "zhangsan", "123456");
            waitForToast("网络连接失败");
        } finally {
            server.start(port());
        }
        // No attempt may finish the screen or leave the app marked as logged in.
        assertFalse(login.isFinishing() || UserManage.getLoginState(login));
        Intent lost = click(login, R.id.tv_lostPwd);
        // Only the title and the URL scheme are checked, not the full address.
        assertEquals("忘记密码 https", lost.getStringExtra("title") + " " + Uri.parse(lost.getStringExtra("url")).getScheme());
        Intent register = click(login, R.id.tv_goRegister);
        assertEquals(WebDetailActivity.class.getName() + " 注册 https", register.getComponent().getClassName() + " "
                + register.getStringExtra("title") + " " + Uri.parse(register.getStringExtra("url")).getScheme());
    }

    @Test
    public void myLettersThreeAtATimeMoreOnPullUp() {
        PersonActivity person = openPerson();
        assertEquals("  zhangsan  你好！", text(person, R.id.tv_username));
        ListView list = person.findViewById(R.id.lv_myLetter);
        waitFor(() -> list.getAdapter() != null);
        // The first page holds 3 letters, and a pull-up raises the count to 5.
        assertEquals(3, list.getAdapter().getCount());
        pullUp(person);
        waitFor(() -> list.getAdapter().getCount() == 5);
        // Keeps the current loading dialog so the wait can tell when a new one has been created
        // and closed, meaning the last request has finished with no rows added.
        Dialog before = DialogLoading.m_LodingDialog;
        pullUp(person);
        waitFor(() -> DialogLoading.m_LodingDialog != before && !DialogLoading.m_LodingDialog.isShowing());
        assertEquals("all shown, nothing more", 5, list.getAdapter().getCount());
        // Row 4 is the fifth and last letter.
        assertEquals("建议增加城区公共自行车站点", text(openLetter(person, list, 4), R.id.tv_letter_title));
    }

    @Test
    public void personalCentreWritesLetterAndLogsOut() {
        PersonActivity person = openPerson();
        assertEquals(WriteLetterActivity.class.getName(), click(person, R.id.tv_writeLetter).getComponent().getClassName());
        // Logging out starts the login screen, finishes the personal centre and clears the login
        // state.
        assertEquals(LoginActivity.class.getName(), click(person, R.id.tv_logout).getComponent().getClassName());
        assertTrue(person.isFinishing());
        assertFalse(UserManage.getLoginState(person));
    }

    @Test
    public void mailboxesPagedOnDragToBottomLetterWithAnswer() {
        // With this doProjectID the screen shows the leader mailbox title and 4 letters; without
        // it, the other title and a first page of 20.
        LetterActivity leader = open(LetterActivity.class,
                new Intent().putExtra("doProjectID", "6b8e124e-1e5c-4a11-8dd3-c6623c809eff"));
        ListView leaderList = leader.findViewById(R.id.lv_myLetter);
        waitFor(() -> leaderList.getAdapter() != null);
        assertEquals("领导信箱 4", text(leader, R.id.tv_app_title) + " " + leaderList.getAdapter().getCount());

        LetterActivity letters = open(LetterActivity.class, new Intent());
        ListView list = letters.findViewById(R.id.lv_myLetter);
        ScrollView scroll = letters.findViewById(R.id.sv_myLetter);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("来信办理平台 20", text(letters, R.id.tv_app_title) + " " + list.getAdapter().getCount());
        // Clearing m_context lets the assertion below tell whether the short drag started a
        // loading dialog.
        DialogLoading.m_context = null;
        // A 380 px drag from mid-list does not reach the bottom.
        drag(scroll, 400, 20);
        assertNull("a drag short of the bottom loads nothing", DialogLoading.m_context);
        // Drags at most 10 more times while the view can still scroll down; the drag that lands at
        // the bottom loads 5 more letters (20 to 25).
        for (int i = 0; i < 10 && scroll.canScrollVertically(1); i++) {
            drag(scroll, 400, 20);
        }
        waitFor(() -> list.getAdapter().getCount() == 25);
        // Row 24 is the last letter of the second page.
        Activity info = openLetter(letters, list, 24);
        assertEquals("关于小区22号楼周边环境整治的反映|市住房和城乡建设局|已转所在街道和物业公司清理，并加强日常巡查。|2017-05-04 17:00:00",
                String.join("|", text(info, R.id.tv_letter_title), text(info, R.id.tv_letter_dept),
                        text(info, R.id.tv_letter_answer), text(info, R.id.tv_letter_answer_date)));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets a login through UserManage with the password the other tests type, without going
     * through the login screen.
     */
    static void logIn(String user) {
        UserManage.UserLogin(RuntimeEnvironment.getApplication(), user, "123456");
    }

    /**
     * Fills both fields and taps the login button, returning the same screen so a test can keep
     * using it.
     */
    private static LoginActivity logIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.tv_login);
        return login;
    }

    /** Taps a view; gives the screen it started, if any. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each started screen is returned
        // once; it is null when nothing was started.
        return nextStarted(screen);
    }

    private static PersonActivity openPerson() {
        // The personal centre is opened already logged in as the first test user.
        logIn("zhangsan");
        return open(PersonActivity.class, new Intent());
    }

    /** Scrolls the letters to their end in drags too short to load, then pulls up from there. */
    private static void pullUp(PersonActivity person) {
        View ptr = person.findViewById(R.id.ptr);
        // Each 50 px drag (215 to 165) is too short to load; at most 20 are made, stopping once
        // the scroll view is at its end.
        for (int i = 0; i < 20 && person.findViewById(R.id.sv_myLetter).canScrollVertically(1); i++) {
            drag(ptr, 215, 165);
        }
        // The final 210 px drag from the end is the pull-up that loads more.
        drag(ptr, 215, 5);
    }

    /** Taps a row of a letter list and opens the letter it starts. */
    private static Activity openLetter(Activity screen, ListView list, int row) {
        // No row view is passed; the row index is used as both position and id.
        list.performItemClick(null, row, row);
        // The tapped row's started intent is used to build the detail screen, as Robolectric does
        // not launch it on its own.
        Activity info = open(LetterInfoActivity.class, nextStarted(screen));
        // A non-empty title shows that the letter's details have arrived.
        waitFor(() -> text(info, R.id.tv_letter_title).length() > 0);
        return info;
    }

}
