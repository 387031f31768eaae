/*
 * Binds its views with ButterKnife, plays the Lottie animation once and, when it ends, starts
 * BatterySpeedActivity and finishes itself so the scan screen does not stay on the back stack.
 * Binding must happen before mTxtTitle is used, and the unbinder is released in onDestroy.
 */
package com.q.qnqlds.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

/**
 * Plays the battery scan animation, then hands off to BatterySpeedActivity.
 */
public class BatteryScanActivity extends BaseActivity {

    private Unbinder bind;
    @BindView(R.id.anim_view)
    LottieAnimationView mAnimView;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    RelativeLayout mLlLayTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_scan_activity);
        bind = ButterKnife.bind(this);
        mTxtTitle.setText("电池优化");
        // The end listener is registered before playAnimation, so it is in place for the whole
        // run.
        mAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startActivity(new Intent(BatteryScanActivity.this, BatterySpeedActivity.class));
                finish();
            }
        });
        mAnimView.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after unbind drops the binding's hold on the views.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * The back icon can finish the screen before the animation has ended.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
