/*
 * Finds the views of a CleanDetailActivity by resource id and assigns them to its fields. Clicks
 * on the back image and the one-key button both go to the activity's single onViewClicked(View).
 * The two clickable views are also kept here so unbind can detach their listeners after nulling
 * the activity's fields. Unbinding is allowed once per instance.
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

public class CleanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private CleanDetailActivity target;

  /**
   * Retained only so unbind can remove this view's listener.
   */
  private View imgBackView;

  /**
   * Like imgBackView, kept only so unbind can remove its listener.
   */
  private View oneKeyCleanView;

  @UiThread
  public CleanDetailActivity_ViewBinding(CleanDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanDetailActivity_ViewBinding(final CleanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'mSizeTv'", TextView.class);
    target.mTopContentDes = Utils.findRequiredViewAsType(source, R.id.top_content_des, "field 'mTopContentDes'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", CleanArcConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.one_key_clean, "field 'mOneKeyClean' and method 'onViewClicked'");
    target.mOneKeyClean = Utils.castView(view, R.id.one_key_clean, "field 'mOneKeyClean'", TextView.class);
    oneKeyCleanView = view;
    // Debounced like the back image, so a second tap during handling is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanDetailActivity target = this.target;
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSizeTv = null;
    target.mTopContentDes = null;
    target.mTopLayout = null;
    target.mRecyclerView = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mOneKeyClean = null;

    // Removing the listeners drops each view's reference, through the anonymous listener, to the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    oneKeyCleanView.setOnClickListener(null);
    oneKeyCleanView = null;
  }
}
