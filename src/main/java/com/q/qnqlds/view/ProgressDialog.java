package com.q.qnqlds.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.q.qnqlds.R;

/**
 * A dialog that shows only a spinning progress.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        // The CustomDialog style sets the window's look. The content is a default ProgressBar,
        // which spins and shows no value.
        super(context, R.style.CustomDialog);
        setContentView(new ProgressBar(context));
    }
}
