/*
 * Robolectric tests that drive the real MainActivity through its tabs and check the screens,
 * toasts and started activities each control leads to. Helpers switch tabs by tag, take the root
 * content view, and rebuild the next started activity from its recorded intent so that its title
 * and views can be inspected. Toasts are read through ShadowToast. The main looper is idled by
 * hand because, in paused looper mode, posted work and fragment commits run only when the test
 * idles it.
 */
package com.android.xiaowei.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.android.xiaowei.app.utils.*;
import com.yq408266b.yongqianba.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance per test method, so every test starts from a freshly created,
     * started and resumed activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Switching tabs commits a fragment transaction through the looper, so idling is needed before
     * the view lookup can find the new tab's views.
     */
    private View tab(String tag, int id) {
        ((TabHost) content(main)).setCurrentTabByTag(tag);
        shadowOf(getMainLooper()).idle();
        return main.findViewById(id);
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Robolectric records started intents without launching them, so this builds that activity
     * class with the same intent. It fails if nothing was started.
     */
    private Activity open() throws Exception {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Joins the title and the last loaded URL with a space, so a single assertEquals checks both.
     */
    private String webOpened() throws Exception {
        Activity web = open();
        return web.getTitle() + " " + shadowOf((WebView) content(web)).getLastLoadedUrl();
    }

    @Test
    public void tabsShowTheirPages() {
        assertTrue(tab("home", R.id.lv_fragment_news).isShown());
        assertTrue(tab("tools", R.id.btn_fragment_home_apply).isShown());
        assertTrue(tab("mine", R.id.fragment_mine_layout_about).isShown());
    }

    @Test
    public void cardOpensItsCalculator() throws Exception {
        tab("home", R.id.layout_fragment_hourseloan).performClick();
        assertEquals("房贷计算器 http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html", webOpened());
    }

    @Test
    public void newsRowOpensItsArticle() throws Exception {
        ListView list = (ListView) tab("home", R.id.lv_fragment_news);
        // The sixth row is checked by its text resource, then clicked with 5 as both its position
        // and its id.
        assertEquals(6, list.getChildCount());
        assertEquals(main.getText(R.string.item_small6), ((TextView) list.getChildAt(5).findViewById(R.id.tv_item_small)).getText());
        list.performItemClick(list.getChildAt(5), 5, 5);
        assertEquals("资讯详情 http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97832.html", webOpened());
    }

    @Test
    public void pullsShowHeaderAndFooterForTwoSeconds() {
        // Header is child 0, content child 1 and footer child 2 of the refresh layout, in the
        // order the layout's stub adds them.
        ViewGroup layout = (ViewGroup) tab("home", R.id.fragment_home_refreshLayout);
        drag(layout, 400);
        // The content is scrolled to its end so it can no longer scroll down; only then does an
        // upward drag show the footer.
        layout.getChildAt(1).scrollTo(0, 99999);
        drag(layout, -400);
        assertTrue(layout.getChildAt(0).isShown() && layout.getChildAt(2).isShown());
        // Both views must hide once the delayed posts, at most 2 seconds out, have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout.getChildAt(0).isShown() || layout.getChildAt(2).isShown());
    }

    private static void drag(View view, float dy) {
        // Sends DOWN at y=500, then MOVE to 500+dy. The layout compares dy against the touch slop,
        // and 400px is far beyond it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500 + dy, 0));
    }

    @Test
    public void guideEntriesOpenTheirPages() throws Exception {
        int[] entries = {R.id.layout_fragment_new, R.id.layout_fragment_pian, R.id.layout_fragment_plan};
        // Entries and guides pair by index, so the pian entry expects guide_plan and the plan
        // entry expects guide_fraud.
        int[] guides = {R.string.guide_new_man, R.string.guide_plan, R.string.guide_fraud};
        for (int i = 0; i < 3; i++) {
            TextView entry = (TextView) tab("tools", entries[i]);
            entry.performClick();
            Activity page = open();
            // The page title must equal the entry's own text, which is passed along as the "title"
            // extra.
            assertEquals(entry.getText(), page.getTitle());
            assertEquals(main.getText(guides[i]), ((TextView) content(page)).getText());
        }
    }

    /**
     * Uses views on the tools tab, so that tab must be current before calling this.
     */
    private void apply(String name, String code) {
        ((EditText) main.findViewById(R.id.et_fragment_home_name)).setText(name);
        ((EditText) main.findViewById(R.id.et_fragment_home_phone)).setText("13800138000");
        ((EditText) main.findViewById(R.id.et_fragment_home_code)).setText(code);
        main.findViewById(R.id.btn_fragment_home_apply).performClick();
    }

    @Test
    public void codePassesInAnyCaseUntilImageIsTapped() throws Exception {
        View image = tab("tools", R.id.iv_fragment_home_showCode);
        // Read after the tools tab has been shown, so this is the code currently drawn on screen.
        String code = CaptchaGenerator.getInstance().getCode();
        // An empty name fails the completeness check before the code is looked at.
        apply("", code);
        assertEquals("填写未完整请检查", getTextOfLatestToast());
        // The upper-cased code still passes, so the comparison ignores case.
        apply("张三", code.toUpperCase());
        assertEquals("验证码正确", getTextOfLatestToast());
        assertEquals("在线申请", open().getTitle());
        // Tapping the image draws a new code into the shared generator, so the old code no longer
        // matches unless the random draw happens to repeat it.
        image.performClick();
        apply("张三", code);
        assertEquals("验证码错误，请重新输入", getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        tab("mine", R.id.fragment_mine_layout_about).performClick();
        assertEquals("贷款助手 1.0", ((TextView) content(open())).getText());
    }

    @Test
    public void clearCacheDeletesFilesAndToastsTheirSize() throws Exception {
        File cache = main.getExternalCacheDir();
        // 1536 bytes is 1.5 × 1024, so getDirSize reports "1.5KB". The size must be taken before
        // the files are deleted.
        Files.write(new File(cache, "a").toPath(), new byte[1536]);
        tab("mine", R.id.fragment_mine_layout_clear).performClick();
        assertEquals("清除1.5KB", getTextOfLatestToast());
        // The cache directory itself stays; only its contents are removed.
        assertEquals(0, cache.list().length);
    }

    @Test
    public void updateCheckReportsFailureNewerOrSame() throws Exception {
        tab("mine", R.id.fragment_mine_layout_version).performClick();
        assertEquals("检查更新失败", awaitToast());
        // A file: URI serves a local file as the response body, so the test sets the "latest"
        // version without any network.
        File latest = new File(main.getCacheDir(), "latest");
        Files.write(latest.toPath(), "1.1".getBytes());
        UpdateHelper.checkUpdate(main, latest.toURI().toString());
        assertEquals("发现新版本1.1", awaitToast());
        Files.write(latest.toPath(), "1.0".getBytes());
        UpdateHelper.checkUpdate(main, latest.toURI().toString());
        assertEquals("已是最新版本", awaitToast());
    }

    /**
     * Polls up to 250 times at 20 ms each, about 5 seconds, for the worker thread's toast, idling
     * the looper each round so the posted toast runs. The reset keeps the next wait from returning
     * this toast again.
     */
    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        String text = getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    @Test
    public void feedbackRefusesEmptyTextAndSharesTypedText() throws Exception {
        tab("mine", R.id.layout_activity_fankui).performClick();
        Activity fankui = open();
        ViewGroup page = (ViewGroup) content(fankui);
        // Child 1 is the submit button and child 0 is the input, matching the order in which
        // FankuiActivity adds them.
        page.getChildAt(1).performClick();
        assertEquals("请输入反馈内容", getTextOfLatestToast());
        ((EditText) page.getChildAt(0)).setText("很好用");
        page.getChildAt(1).performClick();
        // The started activity is the chooser, so the ACTION_SEND intent is taken out of its
        // EXTRA_INTENT.
        Intent send = shadowOf(fankui).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
