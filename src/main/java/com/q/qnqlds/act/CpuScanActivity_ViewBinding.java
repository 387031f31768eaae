/*
 * Looks up CpuScanActivity's annotated views by ID from a root view and assigns them to its
 * fields. Clicks on the back image are sent to the no-argument onViewClicked. The back image's
 * View is kept so unbind can remove its listener after clearing every field. A second unbind
 * throws IllegalStateException.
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

public class CpuScanActivity_ViewBinding implements Unbinder {
  private CpuScanActivity target;

  /**
   * The only view kept, because it is the only one given a listener that unbind must remove.
   */
  private View imgBackView;

  @UiThread
  public CpuScanActivity_ViewBinding(CpuScanActivity target) {
    // Searches from the decor view, so the whole window's hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpuScanActivity_ViewBinding(CpuScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another class fails here at bind time, not later when the field is
    // first used.
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mScanLayout = Utils.findRequiredViewAsType(source, R.id.scan_layout, "field 'mScanLayout'", RelativeLayout.class);
    target.mTemperatureCheckingTxt = Utils.findRequiredViewAsType(source, R.id.temperature_checking_txt, "field 'mTemperatureCheckingTxt'", TextView.class);
    target.mTemperatureNum = Utils.findRequiredViewAsType(source, R.id.temperature_num, "field 'mTemperatureNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no View, so the clicked view v is not passed on.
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
    CpuScanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so the guard above rejects any repeat call.
    this.target = null;

    target.mAnimView = null;
    target.mScanLayout = null;
    target.mTemperatureCheckingTxt = null;
    target.mTemperatureNum = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
