/*
 * Robolectric tests of SystemUtils: dp-to-pixel conversion, color blending, memory figures, the
 * installed package list and the check for a finished or destroyed activity. Expected values are
 * worked out from the shadowed services or from the same formatter the code uses, so the tests do
 * not depend on the machine's locale or memory.
 */
package com.q.qnqlds.d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "hdpi")
    public void dipToPxScalesByDensityTruncatesAndFallsBackToAppForNullContext() {
        assertEquals(15, SystemUtils.dipToPx(app, 10));
        assertEquals(4, SystemUtils.dipToPx(app, 3)); // 4.5 truncated
        // A null context still yields 30, the same 1.5 scale taken from the application.
        assertEquals(30, SystemUtils.dipToPx(null, 20));
    }

    @Test
    public void blendColorsEndsAndMix() {
        int c0 = 0xFF000000, c1 = 0x00FFFFFF;
        // Fraction 0 returns the first color and 1 the second, unchanged.
        assertEquals(c0, SystemUtils.blendColors(0f, c0, c1));
        assertEquals(c1, SystemUtils.blendColors(1f, c0, c1));
        // alpha linear: round(127.5)=128; rgb: 0.5^(1/2.2)*255 = 186
        assertEquals(0x80BABABA, SystemUtils.blendColors(0.5f, c0, c1));
    }

    @Test
    public void memoryFiguresAreFormattedSizesWithTotalFromProcMeminfo() throws Exception {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.availMem = 300L * 1024 * 1024;
        // The shadowed ActivityManager reports 300 MB available, and the result must match
        // Formatter's text for that byte count.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        assertEquals(Formatter.formatFileSize(app, mi.availMem), SystemUtils.getAvailableMemory());

        String kb;
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/meminfo"))) {
            // The first line of /proc/meminfo is the total in kB; the second whitespace-separated
            // field is the number.
            kb = r.readLine().split("\\s+")[1];
        }
        // The kB figure times 1024 gives bytes before it is formatted.
        assertEquals(Formatter.formatFileSize(app, Long.parseLong(kb) * 1024), SystemUtils.getTotalMemory());
    }

    @Test
    public void getInstalledPackagesListsInstalledOnes() {
        PackageManager pm = app.getPackageManager();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.extra";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        shadowOf(pm).installPackage(pi);
        List<String> names = new ArrayList<>();
        for (PackageInfo p : SystemUtils.getInstalledPackages(app)) names.add(p.packageName);
        assertTrue(names.contains("com.example.extra"));
        // The list also holds the test's own application package, which Robolectric installs.
        assertTrue(names.contains(app.getPackageName()));
    }

    @Test
    public void isActivityGoneForNullFinishingOrDestroyedOnly() {
        assertTrue(SystemUtils.isActivityGone(null));
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(SystemUtils.isActivityGone(live));
        live.finish();
        assertTrue(SystemUtils.isActivityGone(live));
        ActivityController<Activity> ctl = Robolectric.buildActivity(Activity.class).setup();
        ctl.pause().stop().destroy();
        // Destroyed without finish(): this checks that isDestroyed alone makes the activity count
        // as gone.
        assertTrue(ctl.get().isDestroyed() && !ctl.get().isFinishing());
        assertTrue(SystemUtils.isActivityGone(ctl.get()));
    }
}
