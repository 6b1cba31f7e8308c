/*
 * Exercises the interaction tab and the screens it leads to (live talks, topic list, survey,
 * survey results and opinion collection) against the local server. Most tests open a screen, wait
 * for its list to fill, then click rows or buttons and check the next started intent or the toast
 * shown. The helpers at the end share one pattern: click and then idle the main looper, read a
 * row's child view by its index among the list's laid-out children, and assert the class of the
 * next started activity. Logging in goes through UserManage directly, and several clicks give
 * different results before and after login().
 */
package com.valdador.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdador.zhengwu.main.Interact.CollectMessageActivity;
import com.valdador.zhengwu.main.Interact.InquiryOnlineActivity;
import com.valdador.zhengwu.main.Interact.InquiryOnlineInfoActivity;
import com.valdador.zhengwu.main.Interact.TopicListActivity;
import com.valdador.zhengwu.main.base.LetterActivity;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.MainActivity;
import com.valdador.zhengwu.main.base.NewsPublishActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.base.WriteLetterActivity;
import com.valdador.zhengwu.main.base.fragment.InteractFragment;
import com.valdador.zhengwu.main.letter.LetterInfoActivity;
import com.valdador.zhengwu.main.utils.UserManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The interaction tab, live talks, topics, the survey and its results, opinion collection. */
public class InteractJobsTest extends PortalTestBase {
    /**
     * The doProjectID that both "more" controls beside the letter list are expected to pass.
     */
    private static final String LETTERS = "bfffa273-086a-47cb-a7a8-7ae8140550db";

    @Test
    public void interactTabListsLettersAndTalksAndOpensShortcuts() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        // The click helper also idles the looper, so the tab's fragment transaction has run before
        // the fragment is looked up.
        click(main.findViewById(R.id.ll_index_interact));
        View tab = main.getSupportFragmentManager().findFragmentByTag(InteractFragment.class.getName()).getView();
        ListView letters = tab.findViewById(R.id.lv_myLetter), talks = tab.findViewById(R.id.lv_main_notice);
        waitFor(() -> letters.getAdapter() != null && talks.getAdapter() != null);
        // getChildCount counts laid-out rows, so this checks the rows shown, not only the
        // adapter's size.
        assertEquals(3, letters.getChildCount());
        assertEquals(4, talks.getChildCount());
        ImageView picture = row(talks, 1, R.id.iv_subject_img);
        // Picasso hands its pictures over in batches 200 ms apart.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return picture.getDrawable() != null;
        });
        // The third letter row carries answer id LX-3.
        assertEquals("LX-3", clickRow(letters, 2, LetterInfoActivity.class).getStringExtra("answerId"));
        assertEquals("http://127.0.0.1:" + port() + "/talk/8402", clickRow(talks, 1, WebDetailActivity.class).getStringExtra("url"));

        // Each entry holds a view id, the expected screen and the expected doProjectID extra, with
        // null where the screen gets none. The write-mail shortcut leads to LoginActivity here
        // because nobody is logged in yet.
        Object[][] shortcuts = {{R.id.ll_interact_mail, LetterActivity.class, "6b8e124e-1e5c-4a11-8dd3-c6623c809eff"},
                {R.id.ll_interact_writeMail, LoginActivity.class, null}, {R.id.ll_interact_live, NewsPublishActivity.class, null},
                {R.id.ll_interact_research, TopicListActivity.class, null}, {R.id.tv_leter_more, LetterActivity.class, LETTERS},
                {R.id.iv_leter_more, LetterActivity.class, LETTERS}, {R.id.tv_news_publish_more, NewsPublishActivity.class, null},
                {R.id.iv_news_publish_more, NewsPublishActivity.class, null}};
        for (Object[] s : shortcuts) {
            click(tab.findViewById((Integer) s[0]));
            // started also asserts the class, so this one loop checks both the target screen and
            // its extra.
            assertEquals(s[2], started(main, (Class<?>) s[1]).getStringExtra("doProjectID"));
        }
        // After login the same write-mail shortcut opens WriteLetterActivity instead.
        login();
        click(tab.findViewById(R.id.ll_interact_writeMail));
        started(main, WriteLetterActivity.class);

        // Both adapters are kept so the wait below can see that the pull replaced each of them.
        Object shownLetters = letters.getAdapter(), shownTalks = talks.getAdapter();
        drag(tab.findViewById(R.id.ptr), 50, 400);
        waitFor(() -> letters.getAdapter() != shownLetters && talks.getAdapter() != shownTalks);

        // the screen turned before the next pull is answered: the answers reach none of its views
        ShadowToast.reset();
        drag(tab.findViewById(R.id.ptr), 50, 400);
        controller.recreate();
        settle();
        assertFalse(ShadowToast.showedToast("网络连接失败"));
    }

    @Test
    public void liveTalksLoadNextPageOnDragToBottom() {
        NewsPublishActivity activity = open(NewsPublishActivity.class, new Intent());
        ListView talks = activity.findViewById(R.id.lv_main_notice);
        ScrollView scroll = activity.findViewById(R.id.sv_tab_notice);
        waitFor(() -> talks.getAdapter() != null);
        assertEquals(20, talks.getChildCount());
        // Drags upward from 400 to 50 until the scroll view's bottom reaches the bottom of its
        // content, capped at 30 drags so a list that never grows cannot loop forever.
        for (int i = 0; i < 30 && scroll.getScrollY() + scroll.getHeight() < scroll.getChildAt(0).getHeight(); i++) {
            drag(scroll, 400, 50);
        }
        // 23 rows means the next page added 3 rows to the first 20.
        waitFor(() -> talks.getChildCount() == 23);
        Intent page = clickRow(talks, 22, WebDetailActivity.class);
        assertEquals("访谈直播", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/talk/8521"));
    }

    @Test
    public void topicsWithoutUrlOpenTheirCollectionOrSurvey() {
        TopicListActivity activity = open(TopicListActivity.class, new Intent());
        ListView topics = activity.findViewById(R.id.lv_topic_list);
        waitFor(() -> topics.getAdapter() != null);
        assertEquals(5, topics.getChildCount());
        Intent collection = clickRow(topics, 1, CollectMessageActivity.class);
        // The second topic has no url and is a collection, so its politics id 601 and idVal 8601
        // are passed on.
        assertEquals(601, collection.getIntExtra("politicsId", 0));
        assertEquals(8601, collection.getIntExtra("idVal", 0));
        // The third topic is a survey, opened by topic id 501.
        assertEquals(501, clickRow(topics, 2, InquiryOnlineActivity.class).getIntExtra("topicId", 0));
    }

    @Test
    public void surveyNeedsLoginAndAnAnswerAndCountsItInResults() {
        InquiryOnlineActivity survey = open(InquiryOnlineActivity.class, new Intent().putExtra("topicId", 501));
        ListView questions = survey.findViewById(R.id.lv_Item_options);
        View submit = survey.findViewById(R.id.btn_submit);
        // Three questions: single choice, multiple choice and free text, used below as rows 0, 1
        // and 2.
        waitFor(() -> questions.getChildCount() == 3);
        assertTrue(texts(survey, R.id.tv_topic_title, R.id.tv_public_dep, R.id.tv_end_time, R.id.tv_topic_content)
                .startsWith("市民出行方式问卷调查|发布部门 ：市交通运输局|截止时间 ：2017-06-30|为优化公共交通服务"));
        // Not logged in yet, so submitting shows a prompt and opens the login screen.
        click(submit);
        waitForToast("请先登录");
        started(survey, LoginActivity.class);
        login();
        // Once logged in, submitting with nothing chosen or typed asks for an answer first.
        click(submit);
        waitForToast("请先选择或填写后提交！");
        // The free-text question holds its own list, and the first row of that list is the text
        // field.
        TextView answer = row(row(questions, 2, R.id.lv_options_item_tx), 0, R.id.ev_tx_option_content);
        // Typing and then clearing leaves an empty answer, which draws a different refusal than
        // giving no answer at all.
        answer.setText("好");
        answer.setText("");
        click(submit);
        waitForToast("未收到任何答案");

        ListView single = row(questions, 0, R.id.lv_options_item_rb), multiple = row(questions, 1, R.id.lv_options_item_cb);
        // Clicking the second radio after the first leaves only option 1 chosen in the
        // single-choice question.
        click(row(single, 0, R.id.rb_item));
        click(row(single, 1, R.id.rb_item));
        click(row(multiple, 1, R.id.cb_item));
        // Option 3 is checked and then unchecked again, so only option 1 stays checked in the
        // multiple-choice question.
        click(row(multiple, 3, R.id.cb_item));
        click(row(multiple, 3, R.id.cb_item));
        // a checked row's view bound again to an unchecked option shows it unchecked, and back
        View reused = multiple.getChildAt(1);
        multiple.getAdapter().getView(3, reused, multiple);
        assertFalse(((CheckBox) reused.findViewById(R.id.cb_item)).isChecked());
        multiple.getAdapter().getView(1, reused, multiple);
        assertTrue(((CheckBox) reused.findViewById(R.id.cb_item)).isChecked());
        answer.setText("末班车延后,增加班次");
        click(submit);
        waitForToast("提交成功");
        // Opens the results of the survey just answered.
        click(survey.findViewById(R.id.btn_read));

        // The seed's 36, 24, 18, 6 and 40, 31, 22, 15 votes with 私家车 and 延长运营时间 added.
        ListView items = results(started(survey, InquiryOnlineInfoActivity.class), 3);
        ListView shares = row(items, 0, R.id.lv_options_item_rb);
        // Single choice becomes 36, 25, 18, 6 out of 85: 36/85 = 42.35 shows 42%, and 25/85 = 29.4
        // shows 29%.
        assertEquals("42% 29%", text(shares, 0, R.id.tv_rb_option_result) + " " + text(shares, 1, R.id.tv_rb_option_result));
        shares = row(items, 1, R.id.lv_options_item_cb);
        // Multiple choice becomes 40, 32, 22, 15 out of 109: 32/109 = 29.36 shows 29%, and 15/109
        // = 13.76 shows 13%, so the fraction is dropped rather than rounded.
        assertEquals("29% 13%", text(shares, 1, R.id.tv_cb_option_result) + " " + text(shares, 3, R.id.tv_cb_option_result));
        // The submitted text appears as the third entry among the free-text answers.
        assertEquals("末班车延后,增加班次", text(row(items, 2, R.id.lv_options_item_tx), 2, R.id.ev_tx_option_content));
    }

    @Test
    public void surveyResultsShowSharesAndUnknownTopicCloses() {
        ListView shares = row(results(new Intent().putExtra("topicId", 502), 2), 0, R.id.lv_options_item_rb);
        // The single-choice shares of survey 502; each percent is also the progress of the bar in
        // the same row.
        int[] percents = {74, 21, 3};
        for (int i = 0; i < 3; i++) {
            assertEquals(percents[i] + "%", text(shares, i, R.id.tv_rb_option_result));
            assertEquals(percents[i], ((ProgressBar) row(shares, i, R.id.pb_rb_option_result)).getProgress());
        }

        // The server has no topic 599, so the screen shows a toast and finishes itself.
        InquiryOnlineInfoActivity unknown = open(InquiryOnlineInfoActivity.class, new Intent().putExtra("topicId", 599));
        waitForToast("该调查不存在");
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void collectionShowsTabsAndCommentsAndTakesACommentAfterLogin() {
        CollectMessageActivity collection = collection(602);
        ListView comments = collection.findViewById(R.id.lv_collect_liuyan);
        View submit = collection.findViewById(R.id.btn_submit_message);
        assertEquals("城市绿道建设规划意见征集|发布部门 ：市规划局|截止时间 ：2017-05-20|现就城市绿道建设规划公开征集市民意见。",
                texts(collection, R.id.tv_topic_title, R.id.tv_public_dep, R.id.tv_end_time, R.id.tv_topic_content).trim());
        // Tabs and panels are paired by index.
        int[] tabs = {R.id.tv_taolun, R.id.tv_liuyan, R.id.tv_zongjie};
        int[] panels = {R.id.ll_collect_taolun, R.id.ll_collect_liuyan, R.id.ll_collect_zongjie};
        // Visits tabs 1, 2 and then 0. Each time only the paired panel is shown, and the submit
        // button appears only on tab 0. Ending on tab 0 leaves the submit button visible for the
        // clicks below.
        for (int t : new int[]{1, 2, 0}) {
            click(collection.findViewById(tabs[t]));
            for (int p = 0; p < 3; p++) {
                assertEquals(p == t, collection.findViewById(panels[p]).isShown());
            }
            assertEquals(t == 0, submit.isShown());
        }
        assertEquals("本次共收到意见56条，已吸收采纳12条。", texts(collection, R.id.tv_collect_zongjie).trim());
        // Topic 602 starts with two comments.
        assertEquals(2, comments.getChildCount());

        // Same order as the survey: refused before login, then refused for empty text, then
        // accepted.
        click(submit);
        waitForToast("请先登录");
        started(collection, LoginActivity.class);
        login();
        click(submit);
        waitForToast("请填写留言");
        ((TextView) collection.findViewById(R.id.ev_content)).setText("绿道沿线增设饮水点");
        click(submit);
        waitForToast("提交成功");
        // A fresh screen reloads the comments from the server: there are now three, with the new
        // one first.
        CollectMessageActivity again = collection(602);
        click(again.findViewById(R.id.tv_liuyan));
        ListView updated = again.findViewById(R.id.lv_collect_liuyan);
        assertEquals(3, updated.getChildCount());
        assertEquals("绿道沿线增设饮水点", text(updated, 0, R.id.tv_talk_content));

        // Topic 603 has no comments, so the placeholder text is shown instead of the list.
        CollectMessageActivity empty = collection(603);
        click(empty.findViewById(R.id.tv_liuyan));
        assertTrue(empty.findViewById(R.id.tv_collect_liuyan_none).isShown());
        assertEquals("没有留言", texts(empty, R.id.tv_collect_liuyan_none));
    }

    @Test
    public void stoppedServerSaysNetworkFailure() throws Exception {
        // With the server down, every screen below must report a network failure.
        server.stop();
        try {
            // One intent carries the ids that each screen reads, so all five screens open with it.
            Intent ids = new Intent().putExtra("topicId", 501).putExtra("politicsId", 601).putExtra("idVal", 8601);
            Class<?>[] screens = {NewsPublishActivity.class, TopicListActivity.class, InquiryOnlineActivity.class,
                    InquiryOnlineInfoActivity.class, CollectMessageActivity.class};
            for (Class<?> screen : screens) {
                // Reset for each screen, so each one must show the toast itself.
                ShadowToast.reset();
                open(screen.asSubclass(Activity.class), ids);
                waitForToast("网络连接失败");
            }
        } finally {
            // Restarted in finally on the same port, so urls built from port() stay valid even if
            // a check failed.
            server.start(port());
        }
    }

    /**
     * Passes idVal as 8000 plus the id, e.g. 602 gives 8602, the same pairing as topic 601 with
     * 8601 in the topic list. Waits until both the comment list and the title have arrived.
     */
    private static CollectMessageActivity collection(int id) {
        CollectMessageActivity activity = open(CollectMessageActivity.class, new Intent().putExtra("politicsId", id).putExtra("idVal", 8000 + id));
        waitFor(() -> ((ListView) activity.findViewById(R.id.lv_collect_liuyan)).getAdapter() != null
                && texts(activity, R.id.tv_topic_title).length() > 0);
        return activity;
    }

    /**
     * Opens the results screen and waits until the given number of question rows is laid out.
     */
    private static ListView results(Intent intent, int questions) {
        ListView items = open(InquiryOnlineInfoActivity.class, intent).findViewById(R.id.lv_Item_options);
        waitFor(() -> items.getChildCount() == questions);
        return items;
    }

    private static void login() {
        // Logs in through UserManage directly, without going through the login screen.
        UserManage.UserLogin(RuntimeEnvironment.getApplication(), "zhangsan", "123456");
    }

    /**
     * Idles after the click so the work it posts has run before the caller checks anything.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent clickRow(ListView list, int position, Class<?> screen) {
        // Passes the row's view, its position, and the position again as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        // The list's context is the screen hosting it, which is the one that started the next
        // activity.
        return started((Activity) list.getContext(), screen);
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next intent the screen started and checks that it targets the expected class.
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * position indexes the laid-out children, so it equals the adapter position only while the
     * list shows from its first row.
     */
    private static <T extends View> T row(ListView list, int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /**
     * Joins the texts with "|" between them, e.g. two views give "a|b", and returns "" when given
     * no ids.
     */
    private static String texts(Activity activity, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            all.append(all.length() == 0 ? "" : "|").append(((TextView) activity.findViewById(id)).getText());
        }
        return all.toString();
    }

}
