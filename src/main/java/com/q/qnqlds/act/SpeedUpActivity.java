/*
 * Shows a timed clean-up screen. onCreate binds the views, sets the title, hides the back icon and
 * starts a Lottie animation. A random app count is shown and counted down toward zero as the
 * animation runs. When the animation ends, the current time is saved under
 * SharedPrefs.SPEED_CLEAR, CompleteActivity is opened with a title extra, and this screen
 * finishes.
 */
package com.q.qnqlds.act;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.RandomUtils;
import com.q.qnqlds.d.SharedPrefs;

public class SpeedUpActivity extends BaseActivity {

    /**
     * Held from onCreate to onDestroy and nulled after unbinding, so unbind runs at most once.
     */
    private Unbinder bind;

    @BindView(R.id.des_tv)
    TextView mDesTv;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    RelativeLayout mLlLayTitle;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.speedup_app_nums_tv)
    TextView mSpeedupAppNumsTv;
    @BindView(R.id.unit_tv)
    TextView mUnitTv;
    @BindView(R.id.anim_view)
    LottieAnimationView mAnimView;

    private static final String TAG = SpeedUpActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speedup_layout);
        // Must come before initView and setAnim, because both use the bound view fields.
        bind = ButterKnife.bind(this);
        initView();
        setAnim();
    }

    private void initView() {
        mTxtTitle.setText("手机清理");
        mImgBack.setVisibility(View.GONE);
    }

    private void setAnim() {
        mAnimView.playAnimation();

        // Drawn once and captured by the update listener below, so the countdown starts from the
        // number first shown.
        int appCount = RandomUtils.randomInt(5, 10);
        mSpeedupAppNumsTv.setText(appCount + "");

        // Count the shown app number down to zero as the animation progresses
        mAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object obj = animation.getAnimatedValue();
                // Frames whose animated value is not a Float are skipped, and the last shown
                // number stays.
                if (!(obj instanceof Float)) {
                    return;
                }
                float progress = (float)obj;
                // The int cast truncates. With appCount 8, progress 0.5 gives (0.5 * 8) = 4,
                // progress 0.875 gives 1, and any higher progress gives 0.
                int appNums = (int)((1-progress) * appCount);
                mSpeedupAppNumsTv.setText(String.valueOf(appNums));
            }
        });

        // Only onAnimationEnd does any work; the start, cancel and repeat callbacks are empty.
        mAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The timestamp is stored before the result screen is started and this activity
                // finishes.
                SharedPrefs.put(SpeedUpActivity.this,SharedPrefs.SPEED_CLEAR,System.currentTimeMillis());
                Intent intent = new Intent(SpeedUpActivity.this, CompleteActivity.class).putExtra("title","手机加速");
                startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // After unbinding, bind is set to null so a repeated onDestroy does not call unbind again.
        super.onDestroy();
        if(bind != null){
            bind.unbind();
            bind = null;
        }
    }
}
