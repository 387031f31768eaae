/*
 * Static helpers shared across the app. They convert dp to pixels, build rectangle
 * GradientDrawables with optional corner radii, fill colours and stroke, and report available and
 * total memory as formatted size strings. They also list installed packages, blend two ARGB
 * colours in a gamma-adjusted space, and test whether an Activity is gone. The gradient helpers
 * form a chain: createTwoColorDrawable calls createGradientSimple, which calls createGradient,
 * which calls createGradientFull, and each step supplies fixed defaults for what it leaves out.
 * The memory helpers, and dipToPx when given a null context, use MainApplication.getInstance() as
 * their Context.
 */
package com.q.qnqlds.d;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;

import com.q.qnqlds.MainApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * 系统工具类
 */
public class SystemUtils {

    /**
     * dp转化成px
     * @param context context
     * @param dips    dp
     * @return px
     */
    public static int dipToPx(Context context, int dips) {
        // A null context falls back to the application instance, whose display metrics give the
        // same density.
        if (context == null) {
            context = MainApplication.getInstance();
        }
        // applyDimension multiplies dips by the screen density, and the cast truncates the result.
        // For example, 3 dp at density 1.5 gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    /**
     * 创建渐变色
     * @param radius            圆角半径
     * @param colors            颜色
     * @param gradientOrientation 渐变色方向
     * @return gd
     */
    public static GradientDrawable createGradient(float[] radius, int[] colors, GradientDrawable.Orientation gradientOrientation) {
        // Stroke width 0 and colour 0, which is fully transparent, leave the shape with no visible
        // border.
        return createGradientFull(radius, colors, gradientOrientation, 0, 0, 0F, 0F);
    }

    /**
     * 创建渐变色
     * @param radius                圆角半径
     * @param colors                颜色
     * @param gradientOrientation     渐变色方向
     * @param gradientStrokeWidth   stroke宽度
     * @param gradientStrokeColor   stroke颜色
     * @param gradientStrokeDashW   stroke虚线宽度
     * @param gradientStrokeDashGap stroke虚线间隔
     * @return gd
     */
    public static GradientDrawable createGradientFull(float[] radius, int[] colors, GradientDrawable.Orientation gradientOrientation,
                                                      int gradientStrokeWidth, int gradientStrokeColor, float gradientStrokeDashW, float gradientStrokeDashGap) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setOrientation(gradientOrientation);
        // With null radii the corners stay square. Otherwise the array holds eight values, an x
        // and y radius for each corner, starting at top-left and going clockwise.
        if (radius != null) {
            gd.setCornerRadii(radius);
        }
        // A dash width of 0 makes the stroke solid rather than dashed.
        gd.setStroke(gradientStrokeWidth, gradientStrokeColor, gradientStrokeDashW, gradientStrokeDashGap);
        if (colors != null) {
            // The colours are spread along gradientOrientation; a null array leaves the fill
            // unset.
            gd.setColors(colors);
        }

        return gd;
    }

    /**
     * 简单渐变
     * @param colors            颜色
     * @param gradientOrientation 渐变色方向
     * @return gd
     */
    public static GradientDrawable createGradientSimple(int[] colors, GradientDrawable.Orientation gradientOrientation) {
        return createGradient(null, colors, gradientOrientation);
    }

    /**
     * 可用空间
     * @return str
     */
    public static String getAvailableMemory() {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is a byte count, and formatFileSize scales it to a unit-labelled string for
        // display.
        return Formatter.formatFileSize(MainApplication.getInstance(), mi.availMem);// 将获取的内存大小规格化
    }

    /**
     * 创建渐变颜色
     * @param start 开始色
     * @param end   结束色
     * @return cd
     */
    public static Drawable createTwoColorDrawable(int start, int end) {
        return createGradientSimple(new int[]{start, end}, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static List<PackageInfo> getInstalledPackages(Context c) {
        return c.getPackageManager().getInstalledPackages(0);
    }

    /**
     * 总空间
     * @return str
     */
    public static String getTotalMemory() {// 获取android总内存大小
        // Stays 0 if /proc/meminfo cannot be read, so the result then formats zero bytes.
        long totalMemory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // Only the first line is read; on Linux that is the MemTotal line, such as "MemTotal:
            // 3882420 kB". Splitting it on whitespace gives [MemTotal:, 3882420, kB], so index 1
            // holds the number.
            String str = localBufferedReader.readLine();//meminfo
            String[] array = str.split("\\s+");
            for (String num : array) {
                Log.i(str, num + "\t");
            }
            int memTotal = Integer.parseInt(array[1]);
            // The figure is in kibibytes. Multiplying by 1024L in long arithmetic gives bytes
            // without int overflow: 3882420 × 1024 = 3975598080, which is larger than
            // Integer.MAX_VALUE.
            totalMemory = memTotal * 1024L;
            localBufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return
                // 将获取的内存大小规格化
                (Formatter.formatFileSize(MainApplication.getInstance(), totalMemory));
    }

    /**
     * 混合颜色
     * @param f1 比例
     * @param c0 颜色0
     * @param c1 颜色1
     * @return 结果
     */
    public static int blendColors(float f1, int c0, int c1) {
        // Alpha is mixed linearly, with f1 as the weight of c1, so f1 = 0 yields c0 and f1 = 1
        // yields c1. Each RGB channel is first raised to the power 2.2, then mixed, then raised to
        // 0.454545 (about 1/2.2). For example, black and white at 0.5 mix to 0.5, and 0.5^0.4545 ≈
        // 0.7297, which times 255 gives 186 rather than 128.
        float a0 = ((c0 >> 24) & 0xFF) / 255f;
        float a1 = ((c1 >> 24) & 0xFF) / 255f;
        float r0 = (float) Math.pow(((c0 >> 16) & 0xFF) / 255f, 2.2);
        float g0 = (float) Math.pow(((c0 >> 8) & 0xFF) / 255f, 2.2);
        float b0 = (float) Math.pow((c0 & 0xFF) / 255f, 2.2);
        float r1 = (float) Math.pow(((c1 >> 16) & 0xFF) / 255f, 2.2);
        float g1 = (float) Math.pow(((c1 >> 8) & 0xFF) / 255f, 2.2);
        float b1 = (float) Math.pow((c1 & 0xFF) / 255f, 2.2);
        int ia = Math.round((a0 + (a1 - a0) * f1) * 255.0F);
        int ir = Math.round((float) Math.pow(r0 + (r1 - r0) * f1, 0.454545) * 255.0F);
        int ig = Math.round((float) Math.pow(g0 + (g1 - g0) * f1, 0.454545) * 255.0F);
        int ib = Math.round((float) Math.pow(b0 + f1 * (b1 - b0), 0.454545) * 255.0F);
        // The four 0–255 channels are packed back into one ARGB int. Alpha fills the top byte, so
        // opaque colours come out negative, as Android colour ints normally do.
        return (ia << 24) | (ir << 16) | (ig << 8) | ib;
    }

    /**
     * 当前 Activity 是否不存活
     * @param activity activity
     * @return 是否
     */
    public static boolean isActivityGone(Activity activity) {
        // A null activity counts as gone, as does one already destroyed or in the middle of
        // finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return true;
        }
        return false;
    }
}
