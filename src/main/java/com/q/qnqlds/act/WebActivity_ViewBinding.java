/*
 * Binds WebActivity's title bar views and web view, and sends clicks on the back icon to
 * onViewClicked. The click view is kept in a field so that unbind can remove its listener as well
 * as null the activity's fields. unbind may run only once; a second call throws.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.q.qnqlds.R;
import com.q.qnqlds.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View clickView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    // Looked up once and then used both as the mImgBack field and as the click source.
    View clickView = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(clickView, R.id.img_back, "field 'mImgBack'", ImageView.class);
    this.clickView = clickView;
    // The anonymous listener keeps a reference to the final target, so unbind must remove it.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.web_container = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.web_container = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
