/*
 * Builds a confirm-and-cancel dialog from values that chained setters store in fields. No view is
 * touched until onCreate inflates the layout, shows one of two button layouts by style, and copies
 * the stored fields into the views. Because show re-applies the fields after each super.show,
 * setter calls made between shows take effect on the next show, while calls made during display
 * wait for that.
 */
package com.q.qnqlds.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.q.qnqlds.R;

public class CommonDialog extends Dialog {

    private Button cancelButton;
    private Button confirmButton;
    private String cancelText;
    private String confirmText;
    // -1 means no icon; a null text color means no custom text color
    private int iconRes = -1;
    private TextView messageView;
    private SpannableStringBuilder messageSpannable;
    private Integer textColor;
    private ImageView iconView;

    /**
     * Public and read at click time, so a listener set after showing still gets clicks; when it is
     * null, both buttons do nothing.
     */
    public ButtonListener listener;
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    /**
     * Picks which button layout findViews shows; it is set only through the two-argument
     * constructor.
     */
    private int style = STYLE_1;
    private TextView titleView;
    private String message;
    private String title;
    private boolean cancelHidden = false;


    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public CommonDialog(Context context, int style) {
        super(context, R.style.CustomDialog);
        this.style = style;
    }


    /**
     * Shows the block for the chosen style and hides the other, then points the button fields at
     * that block's pair, so later text and visibility changes reach the visible buttons.
     */
    private void findViews() {
        View view1 = findViewById(R.id.style_1);
        View view2 = findViewById(R.id.style_2);
        if (style == STYLE_1) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            cancelButton = findViewById(R.id.cancel_1);
            confirmButton = findViewById(R.id.confirm_1);
        } else if (style == STYLE_2) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            cancelButton = findViewById(R.id.cancel_2);
            confirmButton = findViewById(R.id.confirm_2);
        }

        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        iconView = findViewById(R.id.image);
    }

    private void bindClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * May run several times, so title, icon and cancel button each set visibility both ways; an
     * empty message, by contrast, leaves whatever text the view already had.
     */
    private void applyContent() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (textColor != null){
            messageView.setTextColor(textColor);
        }

        // Applied after the plain message, so a non-null spannable replaces it; LinkMovementMethod
        // lets clickable spans respond to taps.
        if (messageSpannable != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(messageSpannable, TextView.BufferType.SPANNABLE);
        }

        // Null or empty texts fall back to the built-in default labels.
        confirmButton.setText(!TextUtils.isEmpty(confirmText) ? confirmText : "确定");
        cancelButton.setText(!TextUtils.isEmpty(cancelText) ? cancelText : "取消");

        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }


        // Only the cancel button's visibility is changed here; confirm keeps whatever the layout
        // gives it.
        if (cancelHidden) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getMessage() {
        return message;
    }

    public String getTitleText() {
        return title;
    }

    public boolean isCancelHidden() {
        return cancelHidden;
    }

    public CommonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CommonDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setTextColor(int color){
        textColor = color;
        return this;
    }


    public CommonDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Touches outside the window do not cancel the dialog; findViews must run before
        // applyContent and bindClickListeners, since both use the button fields it assigns.
        setCanceledOnTouchOutside(false);
        findViews();
        applyContent();
        bindClickListeners();
    }

    public CommonDialog setCancelHidden(boolean cancelHidden) {
        this.cancelHidden = cancelHidden;
        return this;
    }

    public CommonDialog setMessageSpannable(SpannableStringBuilder builder) {
        this.messageSpannable = builder;
        return this;
    }


    public CommonDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * super.show runs onCreate on the first call, which already applies content; the extra
     * applyContent matters on later shows, when onCreate does not run again.
     */
    @Override
    public void show() {
        super.show();
        applyContent();
    }


    /**
     * Callbacks for the two buttons; the dialog stays open after either one unless the
     * implementation dismisses it.
     */
    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }

}
