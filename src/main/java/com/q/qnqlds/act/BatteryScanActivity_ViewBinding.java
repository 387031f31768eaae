/*
 * Looks up the views of a BatteryScanActivity by resource id, stores them in its fields, and wires
 * the back image to the activity's onViewClicked. The constructor does every lookup at once.
 * Unbind later clears each field and removes the click listener, and it may run only once per
 * instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;

public class BatteryScanActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private BatteryScanActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View imgBackView;

  @UiThread
  public BatteryScanActivity_ViewBinding(BatteryScanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryScanActivity_ViewBinding(final BatteryScanActivity target, View source) {
    this.target = target;

    View view;
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryScanActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimView = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
