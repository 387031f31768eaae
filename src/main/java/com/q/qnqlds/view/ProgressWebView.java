package com.q.qnqlds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.q.qnqlds.d.SystemUtils;

/**
 * A WebView with a thin bar along its top that follows the page's load progress and hides when
 * the page is loaded.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams take width, height, x and y. The bar spans the full width at the
        // top left and is SystemUtils.dipToPx(context, 3) high.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, SystemUtils.dipToPx(context, 3), 0, 0));
        // A plain WebViewClient keeps links loading in this view instead of opening another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Only exactly 100 hides the bar; the next load's lower progress shows it again.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
