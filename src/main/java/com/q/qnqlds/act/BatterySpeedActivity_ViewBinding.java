/*
 * Finds seven views of a BatterySpeedActivity by resource id and assigns them to its fields;
 * unbind sets those fields back to null. No click listeners are attached, so unbinding only
 * releases view references. Each instance can be unbound once.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;

public class BatterySpeedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; a null value means the bindings are already cleared.
   */
  private BatterySpeedActivity target;

  @UiThread
  public BatterySpeedActivity_ViewBinding(BatterySpeedActivity target) {
    // Searches from the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatterySpeedActivity_ViewBinding(BatterySpeedActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all seven ids.
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatterySpeedActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimView = null;
    target.mTopLayout = null;
    target.mDesTv = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
  }
}
