/*
 * Robolectric tests for the result screen, which is built from an intent whose title extra picks
 * its texts. Feature run times are stored in SharedPrefs. After three seconds the screen shows a
 * panel of other feature cards, and each card button starts its feature and finishes the result
 * screen.
 */
package com.q.qnqlds.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.q.qnqlds.R;
import com.q.qnqlds.d.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {
    /**
     * Every card on the panel; assertCards expects exactly the listed ones VISIBLE and the rest
     * GONE.
     */
    private static final int[] CARDS = {R.id.lay_sjjs, R.id.lay_qlsd, R.id.lay_bdcs, R.id.lay_sjjw, R.id.lay_wfaq};

    private static CompleteActivity open(String title) {
        return Robolectric.buildActivity(CompleteActivity.class, new Intent().putExtra("title", title)).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(CompleteActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static void assertCards(CompleteActivity result, int... shown) {
        for (int card : CARDS) {
            boolean expected = false;
            for (int id : shown) {
                // OR-accumulates whether this card is among shown, so duplicates in shown change
                // nothing.
                expected |= id == card;
            }
            assertEquals(expected ? View.VISIBLE : View.GONE, result.findViewById(card).getVisibility());
        }
    }

    @Test
    public void textsFollowTheTitle() {
        // Columns: the title passed in, then the expected tv_title, txt_title_1 and txt_title_2
        // texts.
        String[][] cases = {
                {"一键清理", "优化完成", "优化完成", "手机已达到最佳状态"},
                {"手机加速", "加速完成", "加速完成", "运行快如闪电"},
                {"病毒查杀", "安全", "安全", "已解决所有潜在风险"},
                {"手机降温", "降温完成", "降温完成", "CPU温度正在冷却"},
                {"WIFI安全", "安全", "安全", "检测当前网络安全"},
                {"垃圾清理", "清理完成", "清理完成", "已成功清理无用垃圾"},
                {"电池优化", "已优化", "已优化", "已成功清理耗电应用"},
        };
        for (String[] c : cases) {
            CompleteActivity result = open(c[0]);
            assertEquals(c[1], text(result, R.id.tv_title));
            assertEquals(c[2], text(result, R.id.txt_title_1));
            assertEquals(c[3], text(result, R.id.txt_title_2));
            // Titles whose heading is 安全 start with txt_title_1 invisible. After 3000 ms it is
            // visible for every title.
            boolean safe = c[1].equals("安全");
            assertEquals(safe ? View.INVISIBLE : View.VISIBLE, result.findViewById(R.id.txt_title_1).getVisibility());
            idle(3000);
            assertEquals(View.VISIBLE, result.findViewById(R.id.txt_title_1).getVisibility());
        }
    }

    @Test
    public void afterThreeSecondsSuggestsAtMostTwoFeaturesNotRunInFiveMinutes() {
        CompleteActivity result = open("手机加速");
        assertEquals(View.GONE, result.findViewById(R.id.lay_more).getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, result.findViewById(R.id.lay_more).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.anim_view_completed_icon).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.completed_top_layout).getVisibility());
        // With nothing stored yet, the 手机加速 result offers the speed-up and battery cards, two at
        // most.
        assertCards(result, R.id.lay_sjjs, R.id.lay_qlsd);

        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // Speed-up was stored six minutes ago, outside the five-minute window, while battery and
        // virus were stored just now. The 电池优化 result then offers speed-up and cooling and leaves
        // out the two just run.
        SharedPrefs.put(app, "SPEED_CLEAR", now - 6 * 60 * 1000L);
        SharedPrefs.put(app, "BATTERY", now);
        SharedPrefs.put(app, "SCAN_VIRUS", now);
        result = open("电池优化");
        idle(3000);
        assertCards(result, R.id.lay_sjjs, R.id.lay_sjjw);
    }

    @Test
    public void cardButtonOpensItsFlowAndTopBarCloses() {
        int[] buttons = {R.id.sjjs_start_btn, R.id.qlsd_start_btn, R.id.bdcs_start_btn, R.id.sjjw_start_btn, R.id.wfaq_start_btn};
        Class[] screens = {SpeedUpActivity.class, BatteryScanActivity.class, VirusScanActivity.class,
                CpuScanActivity.class, WifiScanActivity.class};
        String[] titles = {"手机加速", "电池优化", "病毒查杀", "手机降温", "WIFI安全"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh result screen is opened for each button, since every click finishes the
            // screen it was made on.
            CompleteActivity result = open("垃圾清理");
            result.findViewById(buttons[i]).performClick();
            idle(0);
            Intent intent = shadowOf(result).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertTrue(result.isFinishing());
        }

        CompleteActivity result = open("垃圾清理");
        // The top bar closes the screen before its delay. Idling past 3000 ms shows that nothing
        // is started and the panel never appears.
        result.findViewById(R.id.home_lay_top).performClick();
        idle(3000);
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals(View.GONE, result.findViewById(R.id.lay_more).getVisibility());
    }
}
