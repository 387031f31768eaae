/*
 * Shows a waiting screen for five seconds, then opens CompleteActivity, records the time in
 * SharedPrefs under BATTERY, and closes itself. The delayed step runs on a Handler created on the
 * main thread. onDestroy removes that step so it cannot fire after the activity is gone.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;

public class BatterySpeedActivity extends BaseActivity {
  @BindView(R.id.anim_view)
  LottieAnimationView mAnimView;
  @BindView(R.id.top_layout)
  RelativeLayout mTopLayout;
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

  /**
   * Created on the UI thread when the activity is constructed, so the tasks posted to it run on
   * the main thread.
   */
  private Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.battery_save_running_activity);
    // Must come before initView, which reads the bound views.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    mImgBack.setVisibility(View.GONE);
    mTxtTitle.setText("强力省电");
    mDesTv.setText("强力省电中，请稍候...");

    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        startActivity(new Intent(BatterySpeedActivity.this, CompleteActivity.class).putExtra("title", "电池优化"));
        // Stored as epoch milliseconds from System.currentTimeMillis.
        SharedPrefs.put(BatterySpeedActivity.this, SharedPrefs.BATTERY, System.currentTimeMillis());
        finish();
      }
    }, 5000);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A null token removes every pending callback and message on this handler, including the
    // five-second task if it has not yet run.
    handler.removeCallbacksAndMessages(null);
  }
}
