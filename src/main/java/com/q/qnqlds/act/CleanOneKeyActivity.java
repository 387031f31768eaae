/*
 * Runs a one-key cleaning animation. While the Lottie animation plays, each frame recolors the
 * root background and shows a random cleaned size. After five seconds a task records the time,
 * opens the completion screen, notifies subscribers with HomeResetEvent, and closes the screen.
 * The size bound comes from the "size" intent extra or, when that is missing, a random value, and
 * is stored in the size field that the frame listener reads.
 */
package com.q.qnqlds.act;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.q.qnqlds.c.HomeResetEvent;
import com.q.qnqlds.d.CleanupLauncher;
import com.q.qnqlds.d.RandomUtils;
import com.q.qnqlds.d.SharedPrefs;
import com.q.qnqlds.d.SystemUtils;

import org.greenrobot.eventbus.EventBus;

public class CleanOneKeyActivity extends BaseActivity {
  @BindView(R.id.one_key_anim_view)
  LottieAnimationView mAnimView;
  @BindView(R.id.clean_size_tv)
  TextView mCleanSizeTv;
  @BindView(R.id.size_sign)
  TextView mSizeSign;
  @BindView(R.id.clean_click_tv)
  TextView mCleanClickTv;
  @BindView(R.id.img_back)
  ImageView mImgBack;
  @BindView(R.id.txt_title)
  TextView mTxtTitle;
  @BindView(R.id.lay_back)
  RelativeLayout mLayBack;
  @BindView(R.id.ll_lay_title)
  RelativeLayout mLlLayTitle;
  @BindView(R.id.root_view)
  ConstraintLayout mRootView;
  private Handler handler = new Handler();
  private Unbinder bind;
  /**
   * Upper-bound text for the displayed size; it must parse as an int, because each frame passes it
   * to Integer.valueOf.
   */
  private String size="0";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.clean_one_key_clean_activity);
    bind = ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    mTxtTitle.setText("一键清理");

    // The assignment inside the test stores the extra whether or not it is empty, so the else
    // branch replaces only a null or empty value.
    if(!TextUtils.isEmpty(size = getIntent().getStringExtra("size"))){
      mCleanSizeTv.setText(size);
    }else{
        // On this path the text view is not set here; the first animation frame fills it.
        size = RandomUtils.randomInt(10,100)+"";
    }
    mAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Background shifts from red/orange to blue as the animation progresses
        Drawable drawable = SystemUtils.createTwoColorDrawable(SystemUtils.blendColors(animation.getAnimatedFraction(), Color.parseColor("#FF5151"), Color.parseColor("#1B60FF")), SystemUtils.blendColors(animation.getAnimatedFraction(), Color.parseColor("#FFB25E"), Color.parseColor("#4B87FD")));
        mRootView.setBackground(drawable);
        // Each frame picks a new number with this bound, so the text keeps changing while the
        // animation runs.
        mCleanSizeTv.setText(RandomUtils.randomInt(10,Integer.valueOf(size))+"");
      }
    });
    // Fires five seconds after setup, independent of the animation's own length.
    handler.postDelayed(new CleanFinishTask(), 5000);
  }


  /**
   * Bound to the whole back layout, not only the image.
   */
  @OnClick(R.id.lay_back)
  public void onViewClicked() {
    finish();
  }

  private class CleanFinishTask implements Runnable {
    @Override
    public void run() {
      // Skips every step when SystemUtils reports the activity gone, since onDestroy leaves this
      // task posted.
      if (SystemUtils.isActivityGone(CleanOneKeyActivity.this)) return;
      // Saved as epoch milliseconds under JUNK_ONE_KEY.
      SharedPrefs.put(CleanOneKeyActivity.this, SharedPrefs.JUNK_ONE_KEY, System.currentTimeMillis());
      CleanupLauncher.launch(CleanOneKeyActivity.this, CompleteActivity.class, "一键清理");
      // Posted on the default EventBus, so any subscriber registered there for HomeResetEvent
      // receives it.
      EventBus.getDefault().post(new HomeResetEvent());
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (bind != null) {
      bind.unbind();
      bind = null;
    }
  }
}
