/*
 * Finds nine views of a CleanOneKeyActivity by resource id and assigns them to its fields.
 * Debounced clicks on the back layout go to the activity's no-argument onViewClicked. The back
 * layout is kept here so unbind can detach its listener after clearing the fields, and each
 * instance unbinds once.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;

public class CleanOneKeyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs.
   */
  private CleanOneKeyActivity target;

  /**
   * The view that received the click listener, retained so unbind can remove it.
   */
  private View layBackView;

  @UiThread
  public CleanOneKeyActivity_ViewBinding(CleanOneKeyActivity target) {
    // Searches from the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanOneKeyActivity_ViewBinding(final CleanOneKeyActivity target, View source) {
    this.target = target;

    View view;
    // The animation field is found under one_key_anim_view; if that id is missing, the lookup
    // throws an exception naming mAnimView.
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.one_key_anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mCleanSizeTv = Utils.findRequiredViewAsType(source, R.id.clean_size_tv, "field 'mCleanSizeTv'", TextView.class);
    target.mSizeSign = Utils.findRequiredViewAsType(source, R.id.size_sign, "field 'mSizeSign'", TextView.class);
    target.mCleanClickTv = Utils.findRequiredViewAsType(source, R.id.clean_click_tv, "field 'mCleanClickTv'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Fetched as a plain View first so it can be cast into mLayBack and also be given the
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    // The debouncing listener ignores a click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanOneKeyActivity target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimView = null;
    target.mCleanSizeTv = null;
    target.mSizeSign = null;
    target.mCleanClickTv = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mRootView = null;

    // Detaching the listener drops the view's reference to the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
