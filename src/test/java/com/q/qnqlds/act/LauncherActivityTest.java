/*
 * Robolectric tests of the launch flow, which shows a consent dialog on first start, stores
 * consent under the "LAUNCHER" key and asks for three permissions before opening MainActivity.
 * Each test starts a LauncherActivity, then drives the latest shown dialog by clicking its
 * buttons, idling the main looper after each click so that posted work runs. Started activities
 * are taken from the shadow's queue one at a time, so the order of the nextStarted calls matters.
 * A later test also follows a policy link into WebActivity and checks the page it loads.
 */
package com.q.qnqlds.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;



import com.q.qnqlds.MainActivity;
import com.q.qnqlds.R;
import com.q.qnqlds.d.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Matches the three permissions the launcher is expected to request; granting all of them up
     * front lets the accept path skip the request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private LauncherActivity start() {
        // setup() runs create, start and resume, so the dialog is shown during the activity's own
        // lifecycle.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Runs anything posted to the main looper, such as a delayed dialog show, before the test
        // looks for the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Dialog dialog() {
        // Returns the most recently shown dialog, or null when none has been shown, which
        // laterStartGoesStraightToMain relies on.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(LauncherActivity activity) {
        // Each call removes one intent from the queue, so a second call returns the next one or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsConsentDialogAndAcceptOpensMainAfterPermissionResult() {
        LauncherActivity activity = start();
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎您使用手机清理工具", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The first dialog keeps style_1 hidden and shows the agree and disagree buttons of the
        // other style.
        assertEquals(View.GONE, dialog.findViewById(R.id.style_1).getVisibility());
        assertEquals("同意", ((Button) dialog.findViewById(R.id.confirm_2)).getText().toString());
        assertEquals("不同意", ((Button) dialog.findViewById(R.id.cancel_2)).getText().toString());

        click(dialog, R.id.confirm_2);
        assertFalse(dialog.isShowing());
        assertEquals(Boolean.TRUE, SharedPrefs.get(activity, "LAUNCHER", Boolean.FALSE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1111, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        // Robolectric records the permission request as a started activity with this action, so it
        // comes out of the queue before anything else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(activity).getAction());
        // Nothing else was started yet: MainActivity waits for the permission result.
        assertNull(nextStarted(activity));

        // All three denied still leads to MainActivity, so the result is not checked per
        // permission.
        activity.onRequestPermissionsResult(1111, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptWithPermissionsGrantedOpensMainAtOnce() {
        // Granted before start so the launcher finds the permissions held and makes no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LauncherActivity activity = start();
        click(dialog(), R.id.confirm_2);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void refusingTwiceFinishesWithoutSavingSoTheDialogReturns() {
        LauncherActivity activity = start();
        // Refusing the first dialog does not finish the activity; it opens a second prompt.
        click(dialog(), R.id.cancel_2);
        Dialog second = dialog();
        assertTrue(second.isShowing());
        assertEquals("温馨提示", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.style_1).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.style_2).getVisibility());

        // Refusing again finishes the activity without writing the key and without starting
        // anything.
        click(second, R.id.cancel_1);
        assertTrue(activity.isFinishing());
        assertFalse(SharedPrefs.contains(activity, "LAUNCHER"));
        assertNull(nextStarted(activity));

        // A fresh launcher in the same test shares the preferences, and since no key was written
        // it shows the welcome dialog again.
        start();
        assertEquals("欢迎您使用手机清理工具", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void acceptingTheSecondPromptSavesConsentAndAsksPermissions() {
        LauncherActivity activity = start();
        click(dialog(), R.id.cancel_2);
        // Agreeing on the second prompt acts like agreeing on the first: consent is stored and
        // request code 1111 is used.
        click(dialog(), R.id.confirm_1);
        assertEquals(Boolean.TRUE, SharedPrefs.get(activity, "LAUNCHER", Boolean.FALSE));
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // With consent already stored the launcher shows no dialog and goes straight on.
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "LAUNCHER", true);
        LauncherActivity activity = start();
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinksCoverWholeTitlesAndOpenTheirPages() {
        LauncherActivity activity = start();
        TextView message = dialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The message holds two clickable spans, the privacy policy first and the user agreement
        // second, as the arrays below expect.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] titles = {"《隐私政策》", "《用户协议》"};
        String[] pages = {"隐私政策", "用户协议"};
        String[] urls = {WebActivity.privateUrl, WebActivity.serviceUrl};
        for (int i = 0; i < 2; i++) {
            // Each span must cover its whole bracketed title, brackets included.
            assertEquals(titles[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            TextPaint paint = new TextPaint();
            // The span sets its link color on the paint, and the test compares it with
            // colorPrimary.
            spans[i].updateDrawState(paint);
            assertEquals(activity.getResources().getColor(R.color.colorPrimary), paint.getColor());
            spans[i].onClick(message);
            // The click starts WebActivity, which is read from the application's started-activity
            // queue.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

            // Builds WebActivity from that exact intent, so its extras decide the page title and
            // the URL.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i], ((TextView) web.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(urls[i], shadowOf(web.web_container).getLastLoadedUrl());
            // The back image finishes the page once the looper has run.
            web.findViewById(R.id.img_back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(web.isFinishing());
        }
    }
}
