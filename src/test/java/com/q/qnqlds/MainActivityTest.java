/*
 * Robolectric tests for the main screen: tab switching, the home header's scan, the feature tiles
 * and the mine tab. Lottie's task executor is swapped for one that runs each task at once, so
 * compositions load synchronously. The main looper is advanced by hand to get past the screens'
 * delays.
 */
package com.q.qnqlds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.q.qnqlds.act.AboutUsActivity;
import com.q.qnqlds.act.BatteryScanActivity;
import com.q.qnqlds.act.CleanOneKeyActivity;
import com.q.qnqlds.act.CleanScanActivity;
import com.q.qnqlds.act.CpuScanActivity;
import com.q.qnqlds.act.SpeedUpActivity;
import com.q.qnqlds.act.VirusScanActivity;
import com.q.qnqlds.act.WifiScanActivity;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.ProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Executor lottieExecutor;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The old executor is kept so tearDown can restore it. Runnable::run runs each loading
        // task on the calling thread.
        lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void tearDown() {
        LottieTask.EXECUTOR = lottieExecutor;
        // Runs tasks already due on the main looper, so they do not spill into the next test.
        idle(0);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs each task due by
        // then; 0 runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void homeFirstThenTabsSwitchWithoutBuildingHomeAgain() {
        start();
        assertFalse(fragment("home").isHidden());
        assertTrue(fragment("mine").isHidden());
        // Captured now and compared at the end: the same instance shows that switching tabs did
        // not rebuild home's view.
        View homeView = fragment("home").getView();

        activity.findViewById(R.id.tab_mine).performClick();
        // showTab commits asynchronously, so the looper is idled before reading isHidden.
        idle(0);
        assertTrue(fragment("home").isHidden());
        assertFalse(fragment("mine").isHidden());

        activity.findViewById(R.id.tab_home).performClick();
        idle(0);
        assertFalse(fragment("home").isHidden());
        assertTrue(fragment("mine").isHidden());
        assertSame(homeView, fragment("home").getView());
    }

    @Test
    public void homeScanShowsChangingSizesThenMemoryAndBadges() {
        // Only create and start run here, so the update listener is attached before the later
        // lifecycle steps play the scan animation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        activity = controller.get();
        Set<String> sizes = new HashSet<>();
        ((LottieAnimationView) activity.findViewById(R.id.anim_view_scan)).addAnimatorUpdateListener(animation -> {
            String size = text(R.id.clean_size_tv);
            int value = Integer.parseInt(size);
            assertTrue(value >= 10 && value <= 100);
            sizes.add(size);
        });
        controller.postCreate(null).resume().visible();
        // More than one distinct value shows the size changes during the scan instead of being set
        // once.
        assertTrue(sizes.size() > 1);
        assertEquals("", text(R.id.clean_size_feedback));

        // 5000 ms gets past the scan's end, after which the normal animation replaces the scan one
        // and the badges are filled: a percentage, a size in MB, a fixed label and a temperature
        // in °C.
        idle(5000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.anim_view_normal).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.anim_view_scan).getVisibility());
        assertEquals("空间占比:" + SystemUtils.getAvailableMemory() + "/" + SystemUtils.getTotalMemory(), text(R.id.clean_size_feedback));
        assertTrue(text(R.id.sjjs_item_badge_tv).matches("\\d+%"));
        assertTrue(text(R.id.sjql_item_badge_tv).matches("\\d+MB"));
        assertEquals("耗电检测", text(R.id.qlsd_item_badge_tv));
        assertTrue(text(R.id.sjjw_item_badge_tv).matches("\\d+°C"));
    }

    @Test
    public void homeLeftBeforeItsScanEndsDoesNotCrash() {
        // Tears the screen down while its scan is still pending, then runs 5000 ms of delayed
        // tasks to check none of them fails on the destroyed screen.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        idle(5000);
    }

    @Test
    public void tilesOpenTheirFlowsWithTheirTitles() {
        start();
        idle(5000);
        // The three arrays are parallel: tile i must start screens[i] with titles[i]. The last
        // tile is the header area, which opens the one-key clean.
        int[] tiles = {R.id.bdcs_item_icon_iv, R.id.sjjs_item_icon_iv, R.id.sjql_item_icon_iv, R.id.wifi_item_icon_iv,
                R.id.sjjw_item_icon_iv, R.id.qlsd_item_icon_iv, R.id.clean_size_parent};
        Class[] screens = {VirusScanActivity.class, SpeedUpActivity.class, CleanScanActivity.class, WifiScanActivity.class,
                CpuScanActivity.class, BatteryScanActivity.class, CleanOneKeyActivity.class};
        String[] titles = {"病毒查杀", "手机加速", "垃圾清理", "WIFI安全", "手机降温", "电池优化", "一键清理"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity returns and removes the oldest recorded start, so each click
            // is checked against its own intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            idle(0);
        }
        // After the tiles are clicked, these four badges must be invisible; no badge is checked
        // for the virus, WiFi or header tiles.
        int[] hiddenBadges = {R.id.sjjs_item_badge_tv, R.id.sjql_item_badge_tv, R.id.sjjw_item_badge_tv, R.id.qlsd_item_badge_tv};
        for (int badge : hiddenBadges) {
            assertEquals(View.INVISIBLE, activity.findViewById(badge).getVisibility());
        }
    }

    @Test
    public void rightIconShowsProgressDialogThatAnOutsideTouchKeeps() {
        start();
        activity.findViewById(R.id.home_right_icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        // A touch at (-100, -100) lies outside the dialog's window. The dialog must still be
        // showing afterwards, so an outside touch does not cancel it.
        long now = SystemClock.uptimeMillis();
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, -100, -100, 0));
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -100, -100, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void finishedOneKeyCleanResetsTheHomeHeader() {
        start();
        idle(5000);
        assertNotEquals("一键清理", text(R.id.clean_size_tv));
        // Runs a one-key clean screen on its own. After 5000 ms it has ended, and the
        // still-running main screen must have handled the HomeResetEvent it posts and restored the
        // header texts.
        Robolectric.buildActivity(CleanOneKeyActivity.class, new Intent().putExtra("title", "一键清理")).setup();
        idle(5000);
        assertEquals("一键清理", text(R.id.clean_size_tv));
        assertEquals("点击扫描", text(R.id.clean_click_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.size_sign).getVisibility());
    }

    @Test
    public void mineShowsProtectedDaysVersionAndOpensAboutUs() {
        // Moves the first install time three days back: 3 × 86,400,000 ms earlier makes protectDay
        // give 3 + 1 = 4.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.q.qnqlds").firstInstallTime = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L;
        start();
        activity.findViewById(R.id.tab_mine).performClick();
        idle(0);
        assertEquals("4", text(R.id.mine_tab_keep_safe_day));
        assertEquals("1.0", text(R.id.mine_app_version));

        activity.findViewById(R.id.mine_tab_list_about_us).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the about screen from the intent the click started, as the system would.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.about_version_tv)).getText().toString());
        about.findViewById(R.id.img_back).performClick();
        // isFinishing shows that the back icon called finish.
        assertTrue(about.isFinishing());
    }
}
