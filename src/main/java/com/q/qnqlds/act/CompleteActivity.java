/*
 * Shows the result screen that follows a feature run, with its texts chosen from the "title"
 * intent extra. After 3000 ms a posted task stops the running animation, shows the completion icon
 * and the suggestion area, and fills that area from last-run timestamps stored in SharedPrefs.
 * Each suggestion button passes its activity class and title to CleanupLauncher and closes this
 * screen. ButterKnife binds the view fields in onCreate before initView and the delayed task use
 * them, and onDestroy unbinds them.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.CleanupLauncher;
import com.q.qnqlds.d.SharedPrefs;
import com.q.qnqlds.d.SystemUtils;

public class CompleteActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.home_lay_top)
    RelativeLayout mHomeLayTop;
    @BindView(R.id.home_lay)
    FrameLayout mHomeLay;
    @BindView(R.id.anim_view)
    LottieAnimationView mAnimView;
    @BindView(R.id.completed_top_layout)
    FrameLayout mCompletedTopLayout;
    @BindView(R.id.anim_view_completed_icon)
    LottieAnimationView mAnimViewCompletedIcon;
    @BindView(R.id.lay_more)
    RelativeLayout mLayMore;

    @BindView(R.id.txt_title_1)
    TextView mTxtTitle1;
    @BindView(R.id.txt_title_2)
    TextView mTxtTitle2;

    @BindView(R.id.sjjs_icon_iv)
    ImageView mSjjsIconIv;
    @BindView(R.id.sjjs_title_tv)
    TextView mSjjsTitleTv;
    @BindView(R.id.sjjs_des_tv)
    TextView mSjjsDesTv;
    @BindView(R.id.sjjs_start_btn)
    TextView mSjjsStartBtn;
    @BindView(R.id.sjjs_line)
    View mSjjsLine;
    @BindView(R.id.lay_sjjs)
    ConstraintLayout mLaySjjs;

    @BindView(R.id.bdcs_icon_iv)
    ImageView mBdcsIconIv;
    @BindView(R.id.bdcs_title_tv)
    TextView mBdcsTitleTv;
    @BindView(R.id.bdcs_des_tv)
    TextView mBdcsDesTv;
    @BindView(R.id.bdcs_start_btn)
    TextView mBdcsStartBtn;
    @BindView(R.id.bdcs_line)
    View mBdcsLine;
    @BindView(R.id.lay_bdcs)
    ConstraintLayout mLayBdcs;

    @BindView(R.id.sjjw_icon_iv)
    ImageView mSjjwIconIv;
    @BindView(R.id.sjjw_title_tv)
    TextView mSjjwTitleTv;
    @BindView(R.id.sjjw_des_tv)
    TextView mSjjwDesTv;
    @BindView(R.id.sjjw_start_btn)
    TextView mSjjwStartBtn;
    @BindView(R.id.sjjw_line)
    View mSjjwLine;
    @BindView(R.id.lay_sjjw)
    ConstraintLayout mLaySjjw;
    @BindView(R.id.qlsd_icon_iv)
    ImageView mQlsdIconIv;
    @BindView(R.id.qlsd_title_tv)
    TextView mQlsdTitleTv;
    @BindView(R.id.qlsd_des_tv)
    TextView mQlsdDesTv;
    @BindView(R.id.qlsd_start_btn)
    TextView mQlsdStartBtn;
    @BindView(R.id.qlsd_line)
    View mQlsdLine;
    @BindView(R.id.lay_qlsd)
    ConstraintLayout mLayQlsd;


    @BindView(R.id.wfaq_icon_iv)
    ImageView mWfaqIconIv;
    @BindView(R.id.wfaq_title_tv)
    TextView mWfaqTitleTv;
    @BindView(R.id.wfaq_des_tv)
    TextView mWfaqDesTv;
    @BindView(R.id.wfaq_start_btn)
    TextView mWfaqStartBtn;
    @BindView(R.id.wfaq_line)
    View mWfaqLine;
    @BindView(R.id.lay_wfaq)
    ConstraintLayout mLayWfaq;

    private Handler handler  = new Handler();

    /**
     * Holds the ButterKnife binding; reset to null after unbind so unbind is not attempted twice.
     */
    private Unbinder bind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compleated_result_activity);
        // Must follow setContentView, because binding searches the decor view, and must precede
        // initView and setAnim, which use the bound fields.
        bind = ButterKnife.bind(this);


        initView();
        setAnim();
    }

    private void initView(){
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // isEmpty is checked first so a missing (null) extra never reaches equals; this branch,
        // like any unmatched title, leaves mTxtTitle1 and mTxtTitle2 at their layout texts.
        if(TextUtils.isEmpty(title) || title.equals("一键清理")){
            mTvTitle.setText("优化完成");
        }else if(title.equals("手机加速")){
            mTvTitle.setText("加速完成");
            mTxtTitle1.setText("加速完成");
            mTxtTitle2.setText("运行快如闪电");
        }else if(title.equals("病毒查杀")){
            mTvTitle.setText("安全");
            mTxtTitle1.setText("安全");
            // INVISIBLE keeps the text's space in the layout; the delayed task in setAnim makes it
            // visible again.
            mTxtTitle1.setVisibility(View.INVISIBLE);
            mTxtTitle2.setText("已解决所有潜在风险");
        }else if(title.equals("手机降温")){
            mTvTitle.setText("降温完成");
            mTxtTitle1.setText("降温完成");
            mTxtTitle2.setText("CPU温度正在冷却");
        }else if(title.equals("WIFI安全")){
            mTvTitle.setText("安全");
            mTxtTitle1.setText("安全");
            mTxtTitle1.setVisibility(View.INVISIBLE);
            mTxtTitle2.setText("检测当前网络安全");
        }else if(title.equals("垃圾清理")){
            mTvTitle.setText("清理完成");
            mTxtTitle1.setText("清理完成");
            mTxtTitle2.setText("已成功清理无用垃圾");
        }else if(title.equals("电池优化")){
            mTvTitle.setText("已优化");
            mTxtTitle1.setText("已优化");
            mTxtTitle2.setText("已成功清理耗电应用");
        }

    }

    private void setAnim(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // onDestroy does not remove this task, and unbind sets the fields it uses to null,
                // so a run after the activity closes depends on this check.
                if(SystemUtils.isActivityGone(CompleteActivity.this)){
                    return;
                }
                mAnimViewCompletedIcon.playAnimation();
                // Swaps the running animation and its top layout for the completion icon and the
                // first title line.
                mAnimView.cancelAnimation();
                mCompletedTopLayout.setVisibility(View.GONE);
                mTxtTitle1.setVisibility(View.VISIBLE);
                mAnimViewCompletedIcon.setVisibility(View.VISIBLE);

                mLayMore.setVisibility(View.VISIBLE);
                initMoreView();
            }
        }, 3000);

    }

    // Suggests at most two features that were not run within the last five minutes.
    private void initMoreView(){
        // Each last-run time defaults to 0, so a feature that has never run counts as stale: now
        // minus 0 is far above 300000 ms (1000 * 60 * 5).
        long currentTimeMillis = System.currentTimeMillis();
        int count = 0;

        // The cast assumes the stored value is a Long; the int product 300000 is widened to long
        // in the comparison.
        Long speedClearTime = (Long) SharedPrefs.get(this, SharedPrefs.SPEED_CLEAR, 0l);
        // Example: a run 120000 ms ago gives a difference of 120000, which is not above 300000, so
        // this row is not made visible here.
        if (currentTimeMillis - speedClearTime > 1000 * 60 * 5) {
            mLaySjjs.setVisibility(View.VISIBLE);
            count++;

        }
        // The first two rows are not checked against count, so when both are stale they use up the
        // limit and every later row is skipped.
        Long batteryTime = (Long) SharedPrefs.get(this, SharedPrefs.BATTERY, 0l);
        if (currentTimeMillis - batteryTime > 1000 * 60 * 5) {
            mLayQlsd.setVisibility(View.VISIBLE);
            count++;

        }

        Long scanVirusTime = (Long) SharedPrefs.get(this, SharedPrefs.SCAN_VIRUS, 0l);
        if (currentTimeMillis - scanVirusTime > 1000 * 60 * 5) {
            // Example: speed clear stale, battery recent and virus scan stale give count 2 after
            // this row, so the sjjw and wfaq rows are skipped.
            if(count < 2){
                mLayBdcs.setVisibility(View.VISIBLE);
                count++;
            }
        }

        Long temperatureTime = (Long) SharedPrefs.get(this, SharedPrefs.TEMPERATURE, 0L);
        if (currentTimeMillis - temperatureTime > 1000 * 60 * 5) {
            if(count < 2){
                mLaySjjw.setVisibility(View.VISIBLE);
                count++;
            }
        }


        Long wifiTime = (Long) SharedPrefs.get(this, SharedPrefs.WIFI, 0l);
        if (currentTimeMillis - wifiTime > 1000 * 60 * 5) {
            // As the last row it does not increment count.
            if(count < 2){
                mLayWfaq.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset let a repeated call skip unbind, which throws when called
        // twice.
        if(bind!=null){
            bind.unbind();
            bind = null;
        }
    }


    @OnClick({R.id.home_lay_top, R.id.sjjs_start_btn, R.id.bdcs_start_btn, R.id.sjjw_start_btn, R.id.qlsd_start_btn, R.id.wfaq_start_btn})
    public void onViewClicked(View view) {
        Class target = null;
        String title = null;
        switch (view.getId()) {
            // target stays null for home_lay_top, so that click finishes the activity without
            // launching anything.
            case R.id.home_lay_top:
                break;
            // Each title here is one of the literals initView compares against, and it goes to
            // CleanupLauncher together with the activity class.
            case R.id.sjjs_start_btn:
                target = SpeedUpActivity.class;
                title = "手机加速";
                break;
            case R.id.bdcs_start_btn:
                target = VirusScanActivity.class;
                title = "病毒查杀";
                break;
            case R.id.sjjw_start_btn:
                target = CpuScanActivity.class;
                title = "手机降温";
                break;
            case R.id.qlsd_start_btn:
                target = BatteryScanActivity.class;
                title = "电池优化";
                break;
            case R.id.wfaq_start_btn:
                target = WifiScanActivity.class;
                title = "WIFI安全";
                break;
            default:
                // Ids outside the annotation's list return without finishing; the six listeners
                // attached by the binding class each pass one of the listed views.
                return;
        }
        if(target != null){
            CleanupLauncher.launch(this,target,title);
        }
        // Runs after the launch call, so this screen closes both when a feature is started and
        // when home_lay_top is clicked.
        finish();
    }
}
