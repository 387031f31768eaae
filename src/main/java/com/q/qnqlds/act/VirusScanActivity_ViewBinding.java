/*
 * Assigns VirusScanActivity's annotated view fields by looking up ids under a root view: the
 * RecyclerView, the Lottie view, the CleanArcRelativeLayout header and the title bar views. unbind
 * nulls them again. The one-argument constructor uses the window's decor view as that root. A
 * second unbind call throws rather than running twice.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.view.CleanArcRelativeLayout;

public class VirusScanActivity_ViewBinding implements Unbinder {
  private VirusScanActivity target;

  @UiThread
  public VirusScanActivity_ViewBinding(VirusScanActivity target) {
    // Requires setContentView to have run, since the views are found in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirusScanActivity_ViewBinding(VirusScanActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type raises an exception that names the field.
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", CleanArcRelativeLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirusScanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.mAnimView = null;
    target.mTopLayout = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mRecyclerView = null;
  }
}
