/*
 * Binds the home screen's layout to HomeFragment. The constructor finds each required view in the
 * given root, casts it and stores it in a fragment field. It also attaches debounced click
 * listeners to eight of those views, and each listener forwards to the fragment's onViewClicked
 * handlers. Those eight views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind works once; after it, every bound fragment field is null and no
 * clickable view keeps a listener that refers back to the fragment.
 */
package com.q.qnqlds.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views are kept here, not read back from the fragment, because unbind nulls the
   * fragment's fields first and still needs these views to remove their listeners.
   */
  private View cleanSizeParentView;
  private View sjjsItemIconView;
  private View bdcsItemIconView;
  private View sjjwItemIconView;
  private View sjqlItemIconView;
  private View qlsdItemIconView;
  private View wifiItemIconView;
  private View homeRightIconView;

  /**
   * Must run on the main thread, and source must contain every listed id. Each lookup throws
   * IllegalStateException when an id is missing or the view has a different class, and the quoted
   * field description appears in the message. So a layout change that drops or retypes a view
   * fails here, at bind time, rather than later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mHomeLayTop = Utils.findRequiredViewAsType(source, R.id.home_lay_top, "field 'mHomeLayTop'", RelativeLayout.class);
    target.mAnimViewNormal = Utils.findRequiredViewAsType(source, R.id.anim_view_normal, "field 'mAnimViewNormal'", LottieAnimationView.class);
    target.mAnimViewScan = Utils.findRequiredViewAsType(source, R.id.anim_view_scan, "field 'mAnimViewScan'", LottieAnimationView.class);
    target.mCleanSizeTv = Utils.findRequiredViewAsType(source, R.id.clean_size_tv, "field 'mCleanSizeTv'", TextView.class);
    target.mSizeSign = Utils.findRequiredViewAsType(source, R.id.size_sign, "field 'mSizeSign'", TextView.class);
    target.mCleanClickTv = Utils.findRequiredViewAsType(source, R.id.clean_click_tv,"field 'mCleanClickTv'", TextView.class);
    // The clean-size area needs both a field and a listener, so it is found once as a plain View
    // and then cast, instead of going through findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.clean_size_parent, "field 'mCleanSizeParent' and method 'onViewClicked'");
    target.mCleanSizeParent = Utils.castView(view, R.id.clean_size_parent, "field 'mCleanSizeParent'", ConstraintLayout.class);
    cleanSizeParentView = view;
    // DebouncingOnClickListener drops any click, on this or any other debounced view, that arrives
    // before the re-enable it posts to the main thread has run, so a quick double tap reaches the
    // fragment once.
    cleanSizeParentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // The clicked view is passed through so a single handler in the fragment can tell the
        // sources apart by id.
        target.onViewClicked(source);
      }
    });
    target.mCleanSizeFeedback = Utils.findRequiredViewAsType(source, R.id.clean_size_feedback, "field 'mCleanSizeFeedback'", TextView.class);
    target.mTopArcLayout = Utils.findRequiredViewAsType(source, R.id.top_arc_layout, "field 'mTopArcLayout'", ConstraintLayout.class);
    target.mLlLayTop = Utils.findRequiredViewAsType(source, R.id.ll_lay_top, "field 'mLlLayTop'", LinearLayout.class);

    // The six tool items below share one pattern: the icon is clickable and routed to the same
    // onViewClicked, while its name and badge texts are bound as plain fields only.
    view = Utils.findRequiredView(source, R.id.sjjs_item_icon_iv,"field 'mSjjsItemIconIv' and method 'onViewClicked'");
    target.mSjjsItemIconIv = Utils.castView(view, R.id.sjjs_item_icon_iv,"field 'mSjjsItemIconIv'", ImageView.class);
    sjjsItemIconView = view;
    sjjsItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mSjjsItemNameTv = Utils.findRequiredViewAsType(source, R.id.sjjs_item_name_tv, "field 'mSjjsItemNameTv'", TextView.class);
    target.mSjjsItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.sjjs_item_badge_tv, "field 'mSjjsItemBadgeTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.bdcs_item_icon_iv,"field 'mBdcsItemIconIv' and method 'onViewClicked'");
    target.mBdcsItemIconIv = Utils.castView(view, R.id.bdcs_item_icon_iv,"field 'mBdcsItemIconIv'", ImageView.class);
    bdcsItemIconView = view;
    bdcsItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mBdcsItemNameTv = Utils.findRequiredViewAsType(source, R.id.bdcs_item_name_tv, "field 'mBdcsItemNameTv'", TextView.class);
    target.mBdcsItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.bdcs_item_badge_tv, "field 'mBdcsItemBadgeTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.sjjw_item_icon_iv,"field 'mSjjwItemIconIv' and method 'onViewClicked'");
    target.mSjjwItemIconIv = Utils.castView(view, R.id.sjjw_item_icon_iv,"field 'mSjjwItemIconIv'", ImageView.class);
    sjjwItemIconView = view;
    sjjwItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mSjjwItemNameTv = Utils.findRequiredViewAsType(source, R.id.sjjw_item_name_tv, "field 'mSjjwItemNameTv'", TextView.class);
    target.mSjjwItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.sjjw_item_badge_tv, "field 'mSjjwItemBadgeTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.sjql_item_icon_iv,"field 'mSjqlItemIconIv' and method 'onViewClicked'");
    target.mSjqlItemIconIv = Utils.castView(view, R.id.sjql_item_icon_iv,"field 'mSjqlItemIconIv'", ImageView.class);
    sjqlItemIconView = view;
    sjqlItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mSjqlItemNameTv = Utils.findRequiredViewAsType(source, R.id.sjql_item_name_tv, "field 'mSjqlItemNameTv'", TextView.class);
    target.mSjqlItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.sjql_item_badge_tv, "field 'mSjqlItemBadgeTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.qlsd_item_icon_iv,"field 'mQlsdItemIconIv' and method 'onViewClicked'");
    target.mQlsdItemIconIv = Utils.castView(view, R.id.qlsd_item_icon_iv,"field 'mQlsdItemIconIv'", ImageView.class);
    qlsdItemIconView = view;
    qlsdItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mQlsdItemNameTv = Utils.findRequiredViewAsType(source, R.id.qlsd_item_name_tv, "field 'mQlsdItemNameTv'", TextView.class);
    target.mQlsdItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.qlsd_item_badge_tv, "field 'mQlsdItemBadgeTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.wifi_item_icon_iv,"field 'mWifiItemIconIv' and method 'onViewClicked'");
    target.mWifiItemIconIv = Utils.castView(view, R.id.wifi_item_icon_iv,"field 'mWifiItemIconIv'", ImageView.class);
    wifiItemIconView = view;
    wifiItemIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mWifiItemNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_item_name_tv, "field 'mWifiItemNameTv'", TextView.class);
    target.mWifiItemBadgeTv = Utils.findRequiredViewAsType(source, R.id.wifi_item_badge_tv, "field 'mWifiItemBadgeTv'", TextView.class);
    // The scroll container is bound as a field only; it gets no listener here.
    target.mHomeNestScrl = Utils.findRequiredViewAsType(source, R.id.home_nest_scrl, "field 'mHomeNestScrl'", NestedScrollView.class);

    // The right icon is wired to two fragment methods that share one name, so its single listener
    // has to call both.
    view = Utils.findRequiredView(source, R.id.home_right_icon, "field 'mHomeRightIcon', method 'onViewClicked', and method 'onViewClicked'");
    target.mHomeRightIcon = Utils.castView(view, R.id.home_right_icon, "field 'mHomeRightIcon'", ImageView.class);
    homeRightIconView = view;
    homeRightIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // The one-argument handler runs first, then the no-argument overload, on every click that
        // passes the debounce.
        target.onViewClicked(source);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method work on the
    // fragment while any later call fails at the null check.
    HomeFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments the fragment holds no views from this layout, so any code that
    // touches them after unbinding gets null.
    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mHomeLayTop = null;
    target.mAnimViewNormal = null;
    target.mAnimViewScan = null;
    target.mCleanSizeTv = null;
    target.mSizeSign = null;
    target.mCleanClickTv = null;
    target.mCleanSizeParent = null;
    target.mCleanSizeFeedback = null;
    target.mTopArcLayout = null;
    target.mLlLayTop = null;
    target.mSjjsItemIconIv = null;
    target.mSjjsItemNameTv = null;
    target.mSjjsItemBadgeTv = null;
    target.mBdcsItemIconIv = null;
    target.mBdcsItemNameTv = null;
    target.mBdcsItemBadgeTv = null;
    target.mSjjwItemIconIv = null;
    target.mSjjwItemNameTv = null;
    target.mSjjwItemBadgeTv = null;
    target.mSjqlItemIconIv = null;
    target.mSjqlItemNameTv = null;
    target.mSjqlItemBadgeTv = null;
    target.mQlsdItemIconIv = null;
    target.mQlsdItemNameTv = null;
    target.mQlsdItemBadgeTv = null;
    target.mWifiItemIconIv = null;
    target.mWifiItemNameTv = null;
    target.mWifiItemBadgeTv = null;
    target.mHomeNestScrl = null;
    target.mHomeRightIcon = null;

    // Removing each listener drops the anonymous listener that captures the fragment. These lines
    // use the saved view fields because the fragment's own fields are already null at this point.
    cleanSizeParentView.setOnClickListener(null);
    cleanSizeParentView = null;
    sjjsItemIconView.setOnClickListener(null);
    sjjsItemIconView = null;
    bdcsItemIconView.setOnClickListener(null);
    bdcsItemIconView = null;
    sjjwItemIconView.setOnClickListener(null);
    sjjwItemIconView = null;
    sjqlItemIconView.setOnClickListener(null);
    sjqlItemIconView = null;
    qlsdItemIconView.setOnClickListener(null);
    qlsdItemIconView = null;
    wifiItemIconView.setOnClickListener(null);
    wifiItemIconView = null;
    homeRightIconView.setOnClickListener(null);
    homeRightIconView = null;
  }
}
