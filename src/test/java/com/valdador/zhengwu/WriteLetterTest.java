package com.valdador.zhengwu;

import static com.valdador.zhengwu.LettersTest.click;
import static com.valdador.zhengwu.LettersTest.logIn;
import static com.valdador.zhengwu.LettersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valdador.zhengwu.main.base.LetterActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WriteLetterActivity;
import com.valdador.zhengwu.main.base.model.MyLetterListModel.DataBean.ListBean;
import com.valdador.zhengwu.main.letter.LetterInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Write a letter (in its own class: the stand-in keeps the letter sent); the letter screens offline. */
public class WriteLetterTest extends PortalTestBase {

    @Test
    public void pickedAndTypedLetterIsSentAndListed() {
        logIn("zhangsan");
        ListView before = open(PersonActivity.class, new Intent()).findViewById(R.id.lv_myLetter);
        waitFor(() -> before.getAdapter() != null);
        WriteLetterActivity write = open(WriteLetterActivity.class, new Intent());
        waitFor(() -> text(write, R.id.tv_letter_classify).equals("咨询") && text(write, R.id.tv_rec_dept).equals("市交通运输局"));
        pick(write, R.id.tv_mail_type, 1, "咨询投诉");
        assertEquals(View.VISIBLE, write.findViewById(R.id.rl_dept).getVisibility());
        pick(write, R.id.tv_rec_dept, 2, "市环保局");
        pick(write, R.id.tv_letter_classify, 1, "投诉");
        pick(write, R.id.tv_content_isPublic, 1, "不公开");
        pick(write, R.id.tv_need_mail_reply, 1, "需要");
        pick(write, R.id.tv_need_message_reply, 1, "需要");
        type(write, "太湖边垃圾桶太少", "建议增设垃圾桶。");
        write.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shadowOf(write).peekNextStartedActivity() != null);

        ListView list = open(PersonActivity.class, nextStarted(write)).findViewById(R.id.lv_myLetter);
        waitFor(() -> list.getAdapter() != null);
        ListBean l = (ListBean) list.getAdapter().getItem(0);
        assertEquals("太湖边垃圾桶太少 建议增设垃圾桶。 bfffa273-086a-47cb-a7a8-7ae8140550db D03 2 1 1 1",
                String.join(" ", l.getTitle(), "" + l.getContent(), l.getDoProjectID(), l.getDepID(), "" + l.getTypeID(),
                        "" + l.getOpenState(), "" + l.getSentMailBack(), "" + l.getMsg_Status()));
    }

    @Test
    public void offlineScreensThenChecksInOrderAndRefusal() throws Exception {
        Activity offline = null;
        server.stop();
        try {
            for (Class<? extends Activity> screen : Arrays.asList(LetterActivity.class, PersonActivity.class,
                    LetterInfoActivity.class, WriteLetterActivity.class)) {
                ShadowToast.reset();
                offline = open(screen, new Intent().putExtra("answerId", "LD-1"));
                int requests = screen == WriteLetterActivity.class ? 2 : 1;
                waitFor(() -> ShadowToast.shownToastCount() == requests);
                assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.start(port());
        }
        submit(offline, "请先登录");
        logIn("lisi");
        pick(offline, R.id.tv_mail_type, 1, "咨询投诉");
        submit(offline, "请选择收件部门");
        pick(offline, R.id.tv_mail_type, 0, "市长信箱");
        assertEquals(View.GONE, offline.findViewById(R.id.rl_dept).getVisibility());
        submit(offline, "请选择信箱分类");

        WriteLetterActivity write = open(WriteLetterActivity.class, new Intent());
        waitFor(() -> text(write, R.id.tv_letter_classify).length() > 0);
        submit(write, "请填写信件标题");
        type(write, "噪音", " ");
        submit(write, "请填写信件内容");
        type(write, "噪音", "夜间施工");
        write.findViewById(R.id.tv_submit).performClick();
        waitForToast("提交失败！");
        assertNull("lisi is not activated: the stand-in refuses his letter", nextStarted(write));
    }

    private static void type(Activity write, String title, String content) {
        ((EditText) write.findViewById(R.id.et_mail_title)).setText(title);
        ((EditText) write.findViewById(R.id.et_mail_content)).setText(content);
    }

    /** Opens a picker row, picks the option at index; the row then shows it. */
    private static void pick(Activity write, int row, int index, String shown) {
        click(write, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        assertEquals(shown, text(write, row));
    }

    private static void submit(Activity write, String toast) {
        assertNull(click(write, R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
