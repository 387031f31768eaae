/*
 * Checks CommonDialog's second style. An empty confirm text falls back to 确定, and the cancel
 * button keeps 取消 but is gone when hidden. The title stays gone until a title text is set. The
 * setters return the dialog, so they chain, and calling show again applies new settings to the
 * views already shown.
 */
package com.q.qnqlds.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.q.qnqlds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void emptyTextsFallBackAndHiddenPartsStayHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity, CommonDialog.STYLE_2).setConfirmText("").setCancelHidden(true);
        dialog.show();
        assertEquals("确定", ((Button) dialog.findViewById(R.id.confirm_2)).getText().toString());
        assertEquals("取消", ((Button) dialog.findViewById(R.id.cancel_2)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());

        dialog.setTitleText("温馨提示").setCancelHidden(false).show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_2).getVisibility());
    }
}
