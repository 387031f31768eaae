/*
 * Home screen fragment. When initData runs, it plays a scan animation that keeps replacing the
 * size figure with random numbers from RandomUtils. After 5000 ms it swaps to the idle animation
 * and fills the size text, a memory summary from SystemUtils and four feature badges. Taps on the
 * feature icons and the size panel start the matching activity through CleanupLauncher with a
 * Chinese title; the speed-up, cleaning, cooling and battery taps also hide their badge, and the
 * top-right icon opens a ProgressDialog. The fragment registers with the default EventBus in
 * initView and unregisters in onDestroy. Between those calls, a HomeResetEvent resets the header
 * on the main thread.
 */
package com.q.qnqlds.fragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.act.BatteryScanActivity;
import com.q.qnqlds.act.CleanOneKeyActivity;
import com.q.qnqlds.act.CleanScanActivity;
import com.q.qnqlds.act.CpuScanActivity;
import com.q.qnqlds.act.SpeedUpActivity;
import com.q.qnqlds.act.VirusScanActivity;
import com.q.qnqlds.act.WifiScanActivity;
import com.q.qnqlds.base.BaseFragment;
import com.q.qnqlds.c.HomeResetEvent;
import com.q.qnqlds.d.CleanupLauncher;
import com.q.qnqlds.d.RandomUtils;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * ButterKnife fills these views from R.layout.fragment_home. They must be bound before
     * initData, the delayed task or onEvent touches them.
     */
    @BindView(R.id.bdcs_item_icon_iv)
    ImageView mBdcsItemIconIv;
    @BindView(R.id.bdcs_item_name_tv)
    TextView mBdcsItemNameTv;
    @BindView(R.id.bdcs_item_badge_tv)
    TextView mBdcsItemBadgeTv;
    @BindView(R.id.sjjs_item_icon_iv)
    ImageView mSjjsItemIconIv;
    @BindView(R.id.sjjs_item_name_tv)
    TextView mSjjsItemNameTv;
    @BindView(R.id.sjjs_item_badge_tv)
    TextView mSjjsItemBadgeTv;
    @BindView(R.id.sjql_item_icon_iv)
    ImageView mSjqlItemIconIv;
    @BindView(R.id.sjql_item_name_tv)
    TextView mSjqlItemNameTv;
    @BindView(R.id.sjql_item_badge_tv)
    TextView mSjqlItemBadgeTv;
    @BindView(R.id.wifi_item_icon_iv)
    ImageView mWifiItemIconIv;
    @BindView(R.id.wifi_item_name_tv)
    TextView mWifiItemNameTv;
    @BindView(R.id.wifi_item_badge_tv)
    TextView mWifiItemBadgeTv;
    @BindView(R.id.sjjw_item_icon_iv)
    ImageView mSjjwItemIconIv;
    @BindView(R.id.sjjw_item_name_tv)
    TextView mSjjwItemNameTv;
    @BindView(R.id.sjjw_item_badge_tv)
    TextView mSjjwItemBadgeTv;
    @BindView(R.id.qlsd_item_icon_iv)
    ImageView mQlsdItemIconIv;
    @BindView(R.id.qlsd_item_name_tv)
    TextView mQlsdItemNameTv;
    @BindView(R.id.qlsd_item_badge_tv)
    TextView mQlsdItemBadgeTv;
    @BindView(R.id.clean_click_tv)
    TextView mCleanClickTv;
    @BindView(R.id.size_sign)
    TextView mSizeSign;
    @BindView(R.id.clean_size_tv)
    TextView mCleanSizeTv;
    @BindView(R.id.clean_size_feedback)
    TextView mCleanSizeFeedback;
    @BindView(R.id.clean_size_parent)
    ConstraintLayout mCleanSizeParent;
    @BindView(R.id.top_arc_layout)
    ConstraintLayout mTopArcLayout;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.home_right_icon)
    ImageView mHomeRightIcon;
    @BindView(R.id.home_lay_top)
    RelativeLayout mHomeLayTop;
    @BindView(R.id.ll_lay_top)
    LinearLayout mLlLayTop;
    @BindView(R.id.home_nest_scrl)
    NestedScrollView mHomeNestScrl;
    @BindView(R.id.anim_view_scan)
    LottieAnimationView mAnimViewScan;
    @BindView(R.id.anim_view_normal)
    LottieAnimationView mAnimViewNormal;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment. The delayed
     * task updates views, so that must be the main thread.
     */
    private Handler handler = new Handler();

    @Override
    public void initData() {
        mAnimViewNormal.setVisibility(View.INVISIBLE);
        mAnimViewScan.setVisibility(View.VISIBLE);
        mAnimViewScan.playAnimation();
        // Called on every animation frame, so the size text changes many times a second while
        // scanning. The listener stays attached after cancelAnimation.
        mAnimViewScan.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                Log.i(TAG, "animation=" + animation.getAnimatedFraction());
                mCleanSizeTv.setText("" + RandomUtils.randomInt(10, 100));
            }
        });
        // After 5000 ms the scan animation is stopped and the normal one shown; onDestroy removes
        // the posted task if the fragment goes before then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAnimViewScan.cancelAnimation();
                mAnimViewNormal.setVisibility(View.VISIBLE);
                mAnimViewScan.setVisibility(View.INVISIBLE);
                mCleanSizeTv.setText("" + RandomUtils.randomInt(10, 100));
                // Builds the text "available/total". getTotalMemory reads /proc/meminfo here, on
                // the Handler's thread.
                mCleanSizeFeedback.setText("空间占比:" + SystemUtils.getAvailableMemory() + "/" + SystemUtils.getTotalMemory());

                mSjjsItemBadgeTv.setVisibility(View.VISIBLE);
                // Each badge gets its own RandomUtils value, with a unit suffix; the temperature
                // badge uses the bounds 10 and 80 instead of 10 and 100.
                mSjjsItemBadgeTv.setText(RandomUtils.randomInt(10, 100) + "%");
                mSjqlItemBadgeTv.setVisibility(View.VISIBLE);
                mSjqlItemBadgeTv.setText(RandomUtils.randomInt(10, 100) + "MB");
                mQlsdItemBadgeTv.setVisibility(View.VISIBLE);
                mQlsdItemBadgeTv.setText("耗电检测");
                mSjjwItemBadgeTv.setVisibility(View.VISIBLE);
                mSjjwItemBadgeTv.setText(RandomUtils.randomInt(10, 80) + "°C");
            }
        }, 5000);
    }


    @Override
    public View initView() {
        // EventBus throws if the same object registers twice, so initView must run only once per
        // instance before onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // With a null parent, the layout root's own layout parameters are not applied until the
        // view is attached.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token clears every callback and message queued on this Handler, not just one
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the view updates are allowed even
     * when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeResetEvent event) {
        mLlLayTop.setBackgroundResource(R.drawable.main_bg_two);
        mSizeSign.setVisibility(View.GONE);
        mCleanSizeTv.setText("一键清理");
        mCleanClickTv.setText("点击扫描");
    }

    @OnClick(R.id.home_right_icon)
    public void onViewClicked() {
    }

    @OnClick({R.id.bdcs_item_icon_iv, R.id.sjjs_item_icon_iv, R.id.sjql_item_icon_iv,
            R.id.wifi_item_icon_iv, R.id.sjjw_item_icon_iv, R.id.qlsd_item_icon_iv, R.id.home_right_icon, R.id.clean_size_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bdcs_item_icon_iv:
                CleanupLauncher.launch(mContext, VirusScanActivity.class, "病毒查杀");
                break;
            case R.id.sjjs_item_icon_iv:
                CleanupLauncher.launch(mContext, SpeedUpActivity.class, "手机加速");
                // The badge is hidden right after the launch call, so it stays hidden when the
                // user returns to this fragment.
                mSjjsItemBadgeTv.setVisibility(View.INVISIBLE);
                break;
            case R.id.sjql_item_icon_iv:
                CleanupLauncher.launch(mContext, CleanScanActivity.class, "垃圾清理");
                mSjqlItemBadgeTv.setVisibility(View.INVISIBLE);
                break;
            case R.id.wifi_item_icon_iv:
                CleanupLauncher.launch(mContext, WifiScanActivity.class, "WIFI安全");
                break;
            case R.id.sjjw_item_icon_iv:
                CleanupLauncher.launch(mContext, CpuScanActivity.class, "手机降温");
                mSjjwItemBadgeTv.setVisibility(View.INVISIBLE);
                break;
            case R.id.qlsd_item_icon_iv:
                CleanupLauncher.launch(mContext, BatteryScanActivity.class, "电池优化");
                mQlsdItemBadgeTv.setVisibility(View.INVISIBLE);
                break;
            case R.id.clean_size_parent:
                CleanupLauncher.launch(mContext, CleanOneKeyActivity.class, "一键清理");
                break;
            case R.id.home_right_icon:
                // The dialog is shown with getActivity() as its context. Touching outside does not
                // close it.
                Dialog dialog = new ProgressDialog(getActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            default:
                break;
        }
    }
}
