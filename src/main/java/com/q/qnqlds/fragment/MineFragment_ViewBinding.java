/*
 * Connects MineFragment to its inflated layout. The constructor finds each required view by id,
 * casts it and stores it in the fragment. Only the about-us row gets a click listener, which
 * forwards to onViewClicked. unbind reverses this once: it nulls the fragment's fields and
 * detaches that listener.
 */
package com.q.qnqlds.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.q.qnqlds.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept here so unbind can still remove the listener after the fragment's own field has been
   * cleared.
   */
  private View mineTabListAboutUsView;

  /**
   * Every lookup is required, so a missing id or a view of another class throws
   * IllegalStateException carrying the quoted description. The layout ids and the fragment's field
   * types must stay in step.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mMineTabKeepSafeDayTitleImg = Utils.findRequiredViewAsType(source, R.id.mine_tab_keep_safe_day_title_img, "field 'mMineTabKeepSafeDayTitleImg'", ImageView.class);
    target.mMineTabTextTitle = Utils.findRequiredViewAsType(source, R.id.mine_tab_text_title, "field 'mMineTabTextTitle'", TextView.class);
    target.mMineTabKeepSafeDay = Utils.findRequiredViewAsType(source, R.id.mine_tab_keep_safe_day, "field 'mMineTabKeepSafeDay'", TextView.class);
    target.mMineTabKeepSafeDayUnit = Utils.findRequiredViewAsType(source, R.id.mine_tab_keep_safe_day_unit, "field 'mMineTabKeepSafeDayUnit'", TextView.class);
    target.mMineTabHeader = Utils.findRequiredViewAsType(source, R.id.mine_tab_header, "field 'mMineTabHeader'", RelativeLayout.class);
    target.mMineTabListTest = Utils.findRequiredViewAsType(source, R.id.mine_tab_list_test, "field 'mMineTabListTest'", LinearLayout.class);
    // Found as a plain View first because the same view serves both as the fragment field and as
    // the host of the listener.
    View view = Utils.findRequiredView(source, R.id.mine_tab_list_about_us, "field 'mMineTabListAboutUs' and method 'onViewClicked'");
    target.mMineTabListAboutUs = Utils.castView(view, R.id.mine_tab_list_about_us, "field 'mMineTabListAboutUs'", LinearLayout.class);
    mineTabListAboutUsView = view;
    // The debounced listener drops a click that comes before its posted re-enable has run on the
    // main thread, so a fast double tap opens the about screen once.
    mineTabListAboutUsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMineAppVersion = Utils.findRequiredViewAsType(source, R.id.mine_app_version, "field 'mMineAppVersion'", TextView.class);
    target.mMineAppUpdate = Utils.findRequiredViewAsType(source, R.id.mine_app_update, "field 'mMineAppUpdate'", LinearLayout.class);
    target.mMineTabListShare = Utils.findRequiredViewAsType(source, R.id.mine_tab_list_share, "field 'mMineTabListShare'", LinearLayout.class);
    target.mMineTabRoot = Utils.findRequiredViewAsType(source, R.id.mine_tab_root, "field 'mMineTabRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment below leaves the fragment's matching field null, so any use of these views
    // after unbinding sees null.
    target.mMineTabKeepSafeDayTitleImg = null;
    target.mMineTabTextTitle = null;
    target.mMineTabKeepSafeDay = null;
    target.mMineTabKeepSafeDayUnit = null;
    target.mMineTabHeader = null;
    target.mMineTabListTest = null;
    target.mMineTabListAboutUs = null;
    target.mMineAppVersion = null;
    target.mMineAppUpdate = null;
    target.mMineTabListShare = null;
    target.mMineTabRoot = null;

    // Detaching the listener releases the anonymous listener that captures the fragment; this uses
    // the saved view because the fragment's field is already null.
    mineTabListAboutUsView.setOnClickListener(null);
    mineTabListAboutUsView = null;
  }
}
