/*
 * Animates a four-step junk scan. The list starts with four categories marked not done, and a
 * chain of delayed tasks marks one per tick. The tick after the last item opens
 * CleanDetailActivity and closes this screen. onCreate binds views, sets the layout manager, fills
 * the adapter, and only then starts the chain, so the first tick finds the adapter in place.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.adapter.PhoneScanAdapter;
import com.q.qnqlds.bean.Progress;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.CleanArcRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CleanScanActivity extends BaseActivity {
  @BindView(R.id.anim_view)
  LottieAnimationView mAnimView;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.top_layout)
  CleanArcRelativeLayout mTopLayout;
  @BindView(R.id.img_back)
  ImageView mImgBack;
  @BindView(R.id.txt_title)
  TextView mTxtTitle;
  @BindView(R.id.lay_back)
  RelativeLayout mLayBack;
  @BindView(R.id.ll_lay_title)
  RelativeLayout mLlLayTitle;
  private PhoneScanAdapter phoneScanAdapter;
  /**
   * Backing list shared with the adapter; items are changed in place, and notifyDataSetChanged
   * then redraws them.
   */
  private List<Progress> list = new ArrayList<>();
  private Handler handler = new Handler();
  private Unbinder bind;

  /**
   * Every item starts with done set to false, so each row shows as pending.
   */
  private void initData() {
    list.add(new Progress(R.drawable.garbage_clean_system, R.string.garbage_clean_system,false));
    list.add(new Progress(R.drawable.garbage_clean_cache_data, R.string.garbage_clean_cache_data,false));
    list.add(new Progress(R.drawable.garbage_clean_ad, R.string.garbage_clean_ad,false));
    list.add(new Progress(R.drawable.garbage_clean_app, R.string.garbage_clean_app,false));
    phoneScanAdapter = new PhoneScanAdapter(this, list);
    mRecyclerView.setAdapter(phoneScanAdapter);
  }

  private void initView() {
    mTxtTitle.setText("手机清理");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  private void setAnim() {
    // The first tick comes after 100 ms, and later ones come one second apart.
    handler.postDelayed(new ScanStepTask(0), 100);
  }

  // Marks one scan item as done each second until the list is exhausted
  private class ScanStepTask implements Runnable {
    int index;

    ScanStepTask(int index) {
      this.index = index;
    }

    @Override
    public void run() {
      // Ends the chain when SystemUtils reports the activity gone, since each run posts the next
      // task.
      if (SystemUtils.isActivityGone(CleanScanActivity.this)) return;
      updateData(index);
      index++;
      // Posts a fresh task with the next index rather than reusing this one.
      handler.postDelayed(new ScanStepTask(index), 1000);
    }
  }

  /**
   * With four items, indexes 0 to 3 mark rows at about 0.1, 1.1, 2.1 and 3.1 seconds, and index 4,
   * at about 4.1 seconds, takes the else branch.
   */
  private void updateData(int index) {
    if(index < list.size()){
      list.get(index).setDone(true);
      phoneScanAdapter.notifyDataSetChanged();
    }else{
      // Passes a title extra and finishes, so the detail screen replaces this one.
      startActivity(new Intent(this,CleanDetailActivity.class).putExtra("title","垃圾清理"));
      finish();
    }
  }

  @OnClick(R.id.img_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.clean_scan_activity);
    bind = ButterKnife.bind(this);
    initView();
    initData();
    setAnim();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(bind != null){
      bind.unbind();
      bind = null;
    }
  }
}
