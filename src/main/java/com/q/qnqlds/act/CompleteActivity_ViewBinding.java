/*
 * Connects CompleteActivity's forty view fields to views found by id under a root view, and
 * attaches debounced click listeners to six of them. All six listeners call the activity's
 * onViewClicked with the clicked view, so its switch on getId picks the action. The six clickable
 * views are also kept in this class so that unbind can detach their listeners after it nulls the
 * activity's fields. ButterKnife.bind in CompleteActivity.onCreate creates the instance, and
 * onDestroy calls unbind on it once.
 */
package com.q.qnqlds.act;

import android.view.View;
import android.widget.FrameLayout;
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

public class CompleteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the binding was released, and a further unbind
   * throws.
   */
  private CompleteActivity target;

  /**
   * One field per clickable view, set in the constructor and used by unbind to remove the
   * listeners attached there.
   */
  private View viewHomeLayTop;

  private View viewQlsdStartBtn;

  private View viewSjjsStartBtn;

  private View viewSjjwStartBtn;

  private View viewBdcsStartBtn;

  private View viewWfaqStartBtn;

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in
    // CompleteActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    // Each findRequired call fails with the quoted field description if the id is absent or the
    // view has another type, so every id here must stay in the layout the activity sets.
    this.target = target;

    target.mHomeLay = Utils.findRequiredViewAsType(source, R.id.home_lay, "field 'mHomeLay'", FrameLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Clickable views are found first and then cast, so the same View can be stored for unbind and
    // also assigned, typed, to the activity field.
    view = Utils.findRequiredView(source, R.id.home_lay_top, "field 'mHomeLayTop' and method 'onViewClicked'");
    target.mHomeLayTop = Utils.castView(view, R.id.home_lay_top, "field 'mHomeLayTop'", RelativeLayout.class);
    viewHomeLayTop = view;
    // Passing v lets the single onViewClicked tell the six sources apart by id; the debouncing
    // base class ignores clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAnimView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mCompletedTopLayout = Utils.findRequiredViewAsType(source, R.id.completed_top_layout, "field 'mCompletedTopLayout'", FrameLayout.class);
    target.mAnimViewCompletedIcon = Utils.findRequiredViewAsType(source, R.id.anim_view_completed_icon, "field 'mAnimViewCompletedIcon'", LottieAnimationView.class);
    target.mTxtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title_1, "field 'mTxtTitle1'", TextView.class);
    target.mTxtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title_2, "field 'mTxtTitle2'", TextView.class);
    target.mSjjsIconIv = Utils.findRequiredViewAsType(source, R.id.sjjs_icon_iv, "field 'mSjjsIconIv'", ImageView.class);
    target.mSjjsTitleTv = Utils.findRequiredViewAsType(source, R.id.sjjs_title_tv, "field 'mSjjsTitleTv'", TextView.class);
    target.mSjjsDesTv = Utils.findRequiredViewAsType(source, R.id.sjjs_des_tv, "field 'mSjjsDesTv'", TextView.class);
    // All five rows follow one pattern of icon, title, description, start button with listener,
    // divider line and container, so a new row needs all six ids and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.sjjs_start_btn, "field 'mSjjsStartBtn' and method 'onViewClicked'");
    target.mSjjsStartBtn = Utils.castView(view, R.id.sjjs_start_btn, "field 'mSjjsStartBtn'", TextView.class);
    viewSjjsStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Divider fields are plain View, so findRequiredView needs no type check here.
    target.mSjjsLine = Utils.findRequiredView(source, R.id.sjjs_line, "field 'mSjjsLine'");
    target.mLaySjjs = Utils.findRequiredViewAsType(source, R.id.lay_sjjs, "field 'mLaySjjs'", ConstraintLayout.class);
    target.mBdcsIconIv = Utils.findRequiredViewAsType(source, R.id.bdcs_icon_iv, "field 'mBdcsIconIv'", ImageView.class);
    target.mBdcsTitleTv = Utils.findRequiredViewAsType(source, R.id.bdcs_title_tv, "field 'mBdcsTitleTv'", TextView.class);
    target.mBdcsDesTv = Utils.findRequiredViewAsType(source, R.id.bdcs_des_tv, "field 'mBdcsDesTv'", TextView.class);
    // Like every start button, this one forwards to onViewClicked, which maps bdcs_start_btn to
    // VirusScanActivity.
    view = Utils.findRequiredView(source, R.id.bdcs_start_btn, "field 'mBdcsStartBtn' and method 'onViewClicked'");
    target.mBdcsStartBtn = Utils.castView(view, R.id.bdcs_start_btn, "field 'mBdcsStartBtn'", TextView.class);
    viewBdcsStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBdcsLine = Utils.findRequiredView(source, R.id.bdcs_line, "field 'mBdcsLine'");
    target.mLayBdcs = Utils.findRequiredViewAsType(source, R.id.lay_bdcs, "field 'mLayBdcs'", ConstraintLayout.class);
    target.mSjjwIconIv = Utils.findRequiredViewAsType(source, R.id.sjjw_icon_iv, "field 'mSjjwIconIv'", ImageView.class);
    target.mSjjwTitleTv = Utils.findRequiredViewAsType(source, R.id.sjjw_title_tv, "field 'mSjjwTitleTv'", TextView.class);
    target.mSjjwDesTv = Utils.findRequiredViewAsType(source, R.id.sjjw_des_tv, "field 'mSjjwDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sjjw_start_btn, "field 'mSjjwStartBtn' and method 'onViewClicked'");
    target.mSjjwStartBtn = Utils.castView(view, R.id.sjjw_start_btn, "field 'mSjjwStartBtn'", TextView.class);
    viewSjjwStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSjjwLine = Utils.findRequiredView(source, R.id.sjjw_line, "field 'mSjjwLine'");
    target.mLaySjjw = Utils.findRequiredViewAsType(source, R.id.lay_sjjw, "field 'mLaySjjw'", ConstraintLayout.class);
    target.mQlsdIconIv = Utils.findRequiredViewAsType(source, R.id.qlsd_icon_iv, "field 'mQlsdIconIv'", ImageView.class);
    target.mQlsdTitleTv = Utils.findRequiredViewAsType(source, R.id.qlsd_title_tv, "field 'mQlsdTitleTv'", TextView.class);
    target.mQlsdDesTv = Utils.findRequiredViewAsType(source, R.id.qlsd_des_tv, "field 'mQlsdDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qlsd_start_btn, "field 'mQlsdStartBtn' and method 'onViewClicked'");
    target.mQlsdStartBtn = Utils.castView(view, R.id.qlsd_start_btn, "field 'mQlsdStartBtn'", TextView.class);
    viewQlsdStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQlsdLine = Utils.findRequiredView(source, R.id.qlsd_line, "field 'mQlsdLine'");
    target.mLayQlsd = Utils.findRequiredViewAsType(source, R.id.lay_qlsd, "field 'mLayQlsd'", ConstraintLayout.class);
    target.mWfaqIconIv = Utils.findRequiredViewAsType(source, R.id.wfaq_icon_iv, "field 'mWfaqIconIv'", ImageView.class);
    target.mWfaqTitleTv = Utils.findRequiredViewAsType(source, R.id.wfaq_title_tv, "field 'mWfaqTitleTv'", TextView.class);
    target.mWfaqDesTv = Utils.findRequiredViewAsType(source, R.id.wfaq_des_tv, "field 'mWfaqDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wfaq_start_btn, "field 'mWfaqStartBtn' and method 'onViewClicked'");
    target.mWfaqStartBtn = Utils.castView(view, R.id.wfaq_start_btn, "field 'mWfaqStartBtn'", TextView.class);
    viewWfaqStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWfaqLine = Utils.findRequiredView(source, R.id.wfaq_line, "field 'mWfaqLine'");
    target.mLayWfaq = Utils.findRequiredViewAsType(source, R.id.lay_wfaq, "field 'mLayWfaq'", ConstraintLayout.class);
    // The activity's delayed task sets this container visible before it reveals the individual
    // rows.
    target.mLayMore = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'mLayMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    // A second call throws IllegalStateException; CompleteActivity avoids that by nulling its
    // Unbinder after the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the state check above sees a released binding
    // even if a later line throws.
    this.target = null;

    // Every field the constructor set is nulled, so after unbind any code still touching them,
    // such as a late delayed task in the activity, sees null.
    target.mHomeLay = null;
    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mHomeLayTop = null;
    target.mAnimView = null;
    target.mCompletedTopLayout = null;
    target.mAnimViewCompletedIcon = null;
    target.mTxtTitle1 = null;
    target.mTxtTitle2 = null;
    target.mSjjsIconIv = null;
    target.mSjjsTitleTv = null;
    target.mSjjsDesTv = null;
    target.mSjjsStartBtn = null;
    target.mSjjsLine = null;
    target.mLaySjjs = null;
    target.mBdcsIconIv = null;
    target.mBdcsTitleTv = null;
    target.mBdcsDesTv = null;
    target.mBdcsStartBtn = null;
    target.mBdcsLine = null;
    target.mLayBdcs = null;
    target.mSjjwIconIv = null;
    target.mSjjwTitleTv = null;
    target.mSjjwDesTv = null;
    target.mSjjwStartBtn = null;
    target.mSjjwLine = null;
    target.mLaySjjw = null;
    target.mQlsdIconIv = null;
    target.mQlsdTitleTv = null;
    target.mQlsdDesTv = null;
    target.mQlsdStartBtn = null;
    target.mQlsdLine = null;
    target.mLayQlsd = null;
    target.mWfaqIconIv = null;
    target.mWfaqTitleTv = null;
    target.mWfaqDesTv = null;
    target.mWfaqStartBtn = null;
    target.mWfaqLine = null;
    target.mLayWfaq = null;
    target.mLayMore = null;

    // Detaching each listener drops the references to the activity that the views hold through the
    // anonymous classes.
    viewHomeLayTop.setOnClickListener(null);
    viewHomeLayTop = null;
    viewSjjsStartBtn.setOnClickListener(null);
    viewSjjsStartBtn = null;
    viewBdcsStartBtn.setOnClickListener(null);
    viewBdcsStartBtn = null;
    viewSjjwStartBtn.setOnClickListener(null);
    viewSjjwStartBtn = null;
    viewQlsdStartBtn.setOnClickListener(null);
    viewQlsdStartBtn = null;
    viewWfaqStartBtn.setOnClickListener(null);
    // After this line none of this instance's fields reference the activity or its layout.
    viewWfaqStartBtn = null;
  }
}
