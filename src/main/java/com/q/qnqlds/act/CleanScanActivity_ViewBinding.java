/*
 * Wires CleanScanActivity's view fields to views found by id under a root view, and sends clicks
 * on the back image to the activity's no-argument onViewClicked. unbind reverses this by nulling
 * the fields and detaching the one click listener, and it can succeed only once per instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.view.CleanArcRelativeLayout;

public class CleanScanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private CleanScanActivity target;

  /**
   * Held so unbind can detach the listener set on img_back.
   */
  private View viewImgBack;

  @UiThread
  public CleanScanActivity_ViewBinding(CleanScanActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanScanActivity_ViewBinding(final CleanScanActivity target, View source) {
    this.target = target;

    // Each findRequired call fails with the quoted field description when the id is missing or the
    // view has another type, so the layout must keep these ids.
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", CleanArcRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // ButterKnife's debouncing base class ignores clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanScanActivity target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAnimView = null;
    target.mTopLayout = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity from the view.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
