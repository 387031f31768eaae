/*
 * Connects CpuDetailActivity's annotated fields to views found by ID, and sends clicks on the
 * cooling button and back image to onViewClicked. The constructor fills every field and keeps the
 * two clickable views so that unbind can later detach their listeners. unbind clears the target's
 * fields and those listeners, and may run only once.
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

import com.q.qnqlds.R;
import com.q.qnqlds.view.CleanArcConstraintLayout;

public class CpuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here is how a second unbind is detected.
   */
  private CpuDetailActivity target;

  /**
   * Kept so unbind can remove the listener; the target's own field is nulled at the same time.
   */
  private View coolingBtnView;

  private View imgBackView;

  @UiThread
  public CpuDetailActivity_ViewBinding(CpuDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpuDetailActivity_ViewBinding(CpuDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is not of the given class; the string
    // names the field in that error.
    target.mTemperatureNum = Utils.findRequiredViewAsType(source, R.id.temperature_num, "field 'mTemperatureNum'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", CleanArcConstraintLayout.class);
    target.mRunningResTxt = Utils.findRequiredViewAsType(source, R.id.running_res_txt, "field 'mRunningResTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The cooling button is looked up untyped first, so the same View can be cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.cooling_btn, "field 'mCoolingBtn' and method 'onViewClicked'");
    target.mCoolingBtn = Utils.castView(view, R.id.cooling_btn, "field 'mCoolingBtn'", TextView.class);
    coolingBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. doClick passes
    // the clicked view on, so onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any other work, so a later unbind hits
    // the guard and throws instead of touching the fields again.
    CpuDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTemperatureNum = null;
    target.mTv1 = null;
    target.mTopLayout = null;
    target.mRunningResTxt = null;
    target.mRecyclerView = null;
    target.mCoolingBtn = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity through them.
    coolingBtnView.setOnClickListener(null);
    coolingBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
