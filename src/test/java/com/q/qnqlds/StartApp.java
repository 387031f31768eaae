/*
 * Runs as a single test under the Robolectric runner. It launches LauncherActivity and drains the
 * main looper, then prints the activity's class name and the texts of any showing dialog. It
 * renders the window into a bitmap, drawing the dialog centred over a dimmed layer. Native
 * graphics mode is what makes draw write real pixels into the bitmap.
 */
package com.q.qnqlds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.q.qnqlds.act.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, not a test: README's start command runs it. It starts LauncherActivity as
 * Android would, prints what shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // idle runs every task already due, so work posted during start has happened before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        content.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(dialogView);
            // Black at alpha 0x99 dims the screen behind the dialog, as a modal window does.
            canvas.drawARGB(0x99, 0, 0, 0);
            // Centres the dialog: for a 1080 px wide window and a 600 px wide dialog, the x shift
            // is (1080 − 600) / 2 = 240.
            canvas.translate((content.getWidth() - dialogView.getWidth()) / 2f, (content.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File("target/start.png");
        // try-with-resources closes the stream even if compress throws. The target directory must
        // already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Prints only shown TextViews with non-empty text and never descends into a TextView. A
        // view that is neither a TextView nor a ViewGroup is skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
