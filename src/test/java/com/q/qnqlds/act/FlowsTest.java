/*
 * Every flow ends the same way: the last screen stores the current time under its feature's
 * SharedPrefs key, starts CompleteActivity with the flow's title and finishes, and assertResult
 * checks all three. Helpers capture started intents, click and then run tasks already due, and
 * record an animation's text on each frame. Lottie's executor runs tasks inline, so compositions
 * load before a screen plays them.
 */
package com.q.qnqlds.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.q.qnqlds.R;
import com.q.qnqlds.d.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Each feature flow walked screen by screen: every screen is built from the intent the one before
 * it started, and the main looper is advanced past its delays or its animation's end. The screen is
 * tall enough for every row of a list to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class FlowsTest {
    private Executor lottieExecutor;

    @Before
    public void setUp() {
        lottieExecutor = LottieTask.EXECUTOR;
        // Kept so tearDown can restore it for other test classes.
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void tearDown() {
        LottieTask.EXECUTOR = lottieExecutor;
        // Runs what is already due, so a screen's pending tasks do not reach the next test.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create through visible, so work scheduled in onCreate waits on the paused
        // looper.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Returns and removes the oldest recorded start. If nothing was started, the result is
        // null and the next line throws, failing the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // A zero idle runs what the click posted without moving the clock.
        idle(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static long stored(String key) {
        // Reads with a default of 0L, so a key never stored reads 0.
        return (Long) SharedPrefs.get(RuntimeEnvironment.getApplication(), key, 0L);
    }

    /** Records the view's text on every frame of the animation, after the screen's own listener. */
    private static <T extends Activity> List<String> framesOf(ActivityController<T> created, int animId, int textId) {
        List<String> texts = new ArrayList<>();
        ((LottieAnimationView) created.get().findViewById(animId)).addAnimatorUpdateListener(
                animation -> texts.add(text(created.get(), textId)));
        // The remaining lifecycle steps play the animation, and the list fills as its frames run.
        created.postCreate(null).resume().visible();
        return texts;
    }

    /** Checks the result screen opened with the title and the key stored about now. */
    private static void assertResult(Activity finished, String title, String key) {
        assertEquals(title, next(finished, CompleteActivity.class).getStringExtra("title"));
        // The stored time must lie within the last minute, that is, written at the flow's end.
        assertTrue(System.currentTimeMillis() - stored(key) < 60_000);
        assertTrue(finished.isFinishing());
    }

    private static int doneRows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int done = 0;
        // getChildCount counts attached row views, not adapter items. A row counts as done when
        // its state text reads 已完成.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.item_check_State_tv)).getText().toString().equals("已完成")) {
                done++;
            }
        }
        return done;
    }

    /** Rows are ticked one per second until all are done; the next second moves on. */
    private static void assertTicks(Activity scan, int rows) {
        assertEquals(rows, ((RecyclerView) scan.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Starts from the rows already done at open. Each further second must add exactly one, and
        // the screen must not finish in the meantime.
        for (int done = doneRows(scan); done < rows; done++) {
            assertFalse(scan.isFinishing());
            idle(1000);
            assertEquals(done + 1, doneRows(scan));
        }
        // The extra second after the last tick is when the screen moves on.
        idle(1000);
    }

    @Test
    public void oneKeyCleanAnimatesThenStoresOpensResultAndFinishes() {
        ActivityController<CleanOneKeyActivity> controller = Robolectric.buildActivity(CleanOneKeyActivity.class,
                new Intent().putExtra("title", "一键清理")).create().start();
        Set<Drawable.ConstantState> backgrounds = new HashSet<>();
        ((LottieAnimationView) controller.get().findViewById(R.id.one_key_anim_view)).addAnimatorUpdateListener(
                animation -> backgrounds.add(controller.get().findViewById(R.id.root_view).getBackground().getConstantState()));
        // Distinct texts across frames show the size changes, and distinct background constant
        // states show the root background changes during the animation.
        assertTrue(new HashSet<>(framesOf(controller, R.id.one_key_anim_view, R.id.clean_size_tv)).size() > 1);
        assertTrue(backgrounds.size() > 1);
        // Nothing is stored while the animation runs; JUNK_ONE_KEY reads 0 until the flow ends.
        assertEquals(0, stored("JUNK_ONE_KEY"));

        idle(5000);
        assertResult(controller.get(), "一键清理", "JUNK_ONE_KEY");
    }

    @Test
    public void oneKeyCleanClosedEarlyDoesNothingMore() {
        // Opened with no title extra. Closing through lay_back must leave no result started and
        // nothing stored, even after 5000 ms.
        CleanOneKeyActivity screen = open(CleanOneKeyActivity.class, new Intent());
        click(screen, R.id.lay_back);
        assertTrue(screen.isFinishing());
        idle(5000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, stored("JUNK_ONE_KEY"));
    }

    @Test
    public void junkCleanScansFourRowsListsTheirSizesAndClears() {
        CleanScanActivity scan = open(CleanScanActivity.class, new Intent().putExtra("title", "垃圾清理"));
        // The scan screen shows its own heading, 手机清理, not the title passed in.
        assertEquals("手机清理", text(scan, R.id.txt_title));
        assertTicks(scan, 4);
        Intent toDetail = next(scan, CleanDetailActivity.class);
        assertEquals("垃圾清理", toDetail.getStringExtra("title"));

        CleanDetailActivity detail = open(CleanDetailActivity.class, toDetail);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // Sums the listed sizes: for rows of 120MB, 80MB, 45MB and 5MB, size_tv must read 250.
        int sum = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            String size = ((TextView) list.getChildAt(i).findViewById(R.id.item_size_tv)).getText().toString();
            assertTrue(size.matches("\\d+MB"));
            sum += Integer.parseInt(size.replace("MB", ""));
        }
        assertEquals(String.valueOf(sum), text(detail, R.id.size_tv));

        click(detail, R.id.one_key_clean);
        // One-key clean opens ClearSpeedActivity and finishes the detail screen; 3000 ms on the
        // clearing screen then ends the flow.
        ClearSpeedActivity clearing = open(ClearSpeedActivity.class, next(detail, ClearSpeedActivity.class));
        assertTrue(detail.isFinishing());
        idle(3000);
        assertResult(clearing, "垃圾清理", "JUNK_CLEAR");
    }

    @Test
    public void junkScanClosedEarlyStopsTicking() {
        CleanScanActivity scan = open(CleanScanActivity.class, new Intent());
        click(scan, R.id.img_back);
        // 5000 ms would tick all four rows and move on; closing first must stop that.
        idle(5000);
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void speedUpCountsDownToZeroThenStoresAndOpensResult() {
        ActivityController<SpeedUpActivity> controller = Robolectric.buildActivity(SpeedUpActivity.class,
                new Intent().putExtra("title", "手机加速")).create().start();
        // The app count is read after create, before any animation frame has run.
        int start = Integer.parseInt(text(controller.get(), R.id.speedup_app_nums_tv));
        List<String> counts = framesOf(controller, R.id.anim_view, R.id.speedup_app_nums_tv);
        assertTrue(start >= 5 && start <= 10);
        int last = start;
        // Counts never rise from frame to frame and must end at zero; for example 7, 7, 5, 2, 0
        // passes.
        for (String count : counts) {
            assertTrue(Integer.parseInt(count) <= last);
            last = Integer.parseInt(count);
        }
        assertEquals(0, last);
        assertResult(controller.get(), "手机加速", "SPEED_CLEAR");
    }

    @Test
    public void coolingShowsRisingTemperatureThenItsAppsThenCools() {
        ActivityController<CpuScanActivity> controller = Robolectric.buildActivity(CpuScanActivity.class,
                new Intent().putExtra("title", "手机降温")).create().start();
        List<String> temperatures = framesOf(controller, R.id.anim_view, R.id.temperature_num);
        // Temperatures never fall. The last one, from 10 to 80, must be passed to the detail
        // screen under the value extra.
        int last = 0;
        for (String temperature : temperatures) {
            assertTrue(Integer.parseInt(temperature) >= last);
            last = Integer.parseInt(temperature);
        }
        assertTrue(last >= 10 && last <= 80);
        Intent toDetail = next(controller.get(), CpuDetailActivity.class);
        assertEquals(last, toDetail.getIntExtra("value", -1));

        // Installs twelve extra packages so there are more than ten apps; the detail list must
        // still show exactly ten rows.
        for (int i = 0; i < 12; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = "app.n" + i;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        CpuDetailActivity detail = open(CpuDetailActivity.class, toDetail);
        assertEquals(String.valueOf(last), text(detail, R.id.temperature_num));
        assertEquals(10, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(detail, R.id.cooling_btn);
        assertTrue(detail.isFinishing());
        CpuSpeedActivity cooling = open(CpuSpeedActivity.class, next(detail, CpuSpeedActivity.class));
        idle(3000);
        assertResult(cooling, "手机降温", "TEMPERATURE");
    }

    @Test
    public void timedScreensLeftWithBackDoNothingMore() {
        // Each timed screen is backed out of and destroyed before its delay; 5000 ms later none
        // has started a screen.
        for (Class<? extends Activity> screen : List.of(ClearSpeedActivity.class, CpuSpeedActivity.class, BatterySpeedActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            idle(5000);
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
        // Stored times are never negative, so the sum is zero only if none of the three keys was
        // stored.
        assertEquals(0, stored("JUNK_CLEAR") + stored("TEMPERATURE") + stored("BATTERY"));
    }

    @Test
    public void virusScanTicksFiveRowsThenStoresAndOpensResult() {
        VirusScanActivity scan = open(VirusScanActivity.class, new Intent().putExtra("title", "病毒查杀"));
        assertTicks(scan, 5);
        assertResult(scan, "病毒查杀", "SCAN_VIRUS");
    }

    @Test
    public void wifiCheckTicksSixRowsThenStoresAndOpensResult() {
        WifiScanActivity scan = open(WifiScanActivity.class, new Intent().putExtra("title", "WIFI安全"));
        assertTicks(scan, 6);
        assertResult(scan, "WIFI安全", "WIFI");
    }

    @Test
    public void batterySavingScansThenSavesThenOpensResult() {
        // Only created, never resumed, so the animation has not played when the back icon finishes
        // the screen.
        BatteryScanActivity closed = Robolectric.buildActivity(BatteryScanActivity.class).create().get();
        click(closed, R.id.img_back);
        assertTrue(closed.isFinishing());

        BatteryScanActivity scan = open(BatteryScanActivity.class, new Intent().putExtra("title", "电池优化"));
        assertEquals("电池优化", text(scan, R.id.txt_title));
        // Already finishing after setup: its animation ended during the lifecycle steps and it
        // handed off to BatterySpeedActivity.
        assertTrue(scan.isFinishing());
        BatterySpeedActivity saving = open(BatterySpeedActivity.class, next(scan, BatterySpeedActivity.class));
        assertEquals("强力省电", text(saving, R.id.txt_title));
        // 5000 ms gets past the saving screen's delay, after which it stores BATTERY and opens the
        // result.
        idle(5000);
        assertResult(saving, "电池优化", "BATTERY");
    }
}
