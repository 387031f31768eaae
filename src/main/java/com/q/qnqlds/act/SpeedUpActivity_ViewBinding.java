/*
 * Connects SpeedUpActivity's annotated view fields to the views of its layout and disconnects them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. unbind nulls every field the constructor set and
 * rejects a second call with an exception.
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

public class SpeedUpActivity_ViewBinding implements Unbinder {
  private SpeedUpActivity target;

  @UiThread
  public SpeedUpActivity_ViewBinding(SpeedUpActivity target) {
    // The window is used as the search root, so setContentView must already have run, as it does
    // in SpeedUpActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedUpActivity_ViewBinding(SpeedUpActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found under the root or
    // the view has a different type.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpeedupAppNumsTv = Utils.findRequiredViewAsType(source, R.id.speedup_app_nums_tv, "field 'mSpeedupAppNumsTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so any repeated call reaches the exception below
    // instead of nulling fields again.
    SpeedUpActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTitleTv = null;
    target.mSpeedupAppNumsTv = null;
    target.mUnitTv = null;
    target.mAnimView = null;
    target.mDesTv = null;
  }
}
