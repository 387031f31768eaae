/*
 * Assigns LauncherActivity's splash image field from a view found by ID under a root view, and
 * clears it in unbind; no click listeners are attached, so none need removing.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.q.qnqlds.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.mImgSplash = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'mImgSplash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) {
      // The first unbind nulls target, so a second call always reaches this throw.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImgSplash = null;
  }
}
