/*
 * Plays a Lottie animation while showing a temperature scaled by its animated value, then opens
 * CpuDetailActivity with that temperature and closes itself. The temperature field is set in
 * initData and read by both listeners: the update listener multiplies the float value by it, and
 * the end listener passes it on as the "value" extra. Tapping the back image finishes the screen
 * without opening the detail screen.
 */
package com.q.qnqlds.act;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.RandomUtils;

public class CpuScanActivity extends BaseActivity {

    private Unbinder bind;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    RelativeLayout mLlLayTitle;
    @BindView(R.id.anim_view)
    LottieAnimationView mAnimView;
    @BindView(R.id.scan_layout)
    RelativeLayout mScanLayout;
    @BindView(R.id.temperature_checking_txt)
    TextView mTemperatureCheckingTxt;
    @BindView(R.id.temperature_num)
    TextView mTemperatureNum;

    /**
     * The number the scan counts toward; it is chosen once per onCreate.
     */
    private int temperature;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_scan_activity);
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The bounds are passed as 10 and 80, and the result stays fixed for the life of this
        // screen.
        temperature = RandomUtils.randomInt(10, 80);
        mAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object animatedValue = animation.getAnimatedValue();
                // Non-Float values are skipped rather than cast, so the cast below cannot throw.
                if (!(animatedValue instanceof Float)) {
                    return;
                }
                // Scales the animated value by temperature. A value of 0.5 with temperature 60 shows
                // 30, and the int cast truncates, so 0.99 shows 59.
                mTemperatureNum.setText(String.valueOf((int) (((Float) animatedValue) * temperature)));
            }
        });
        mAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // finish() after startActivity removes the scan screen, so Back from the detail
                // screen does not replay the scan.
                startActivity(new Intent(CpuScanActivity.this, CpuDetailActivity.class).putExtra("value", temperature));
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }


    private void initView() {
        mTxtTitle.setText("手机降温");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * Only the back image is bound here. Its click just finishes the screen, and no temperature is
     * passed on.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }
}
