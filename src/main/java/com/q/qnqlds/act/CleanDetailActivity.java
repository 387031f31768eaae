/*
 * Shows a junk-cleaning result screen: four categories, each with a random size, are listed in a
 * RecyclerView, and their total appears in a header text. The back image closes the screen. The
 * one-key button opens ClearSpeedActivity and closes this one. View fields are bound in onCreate
 * before any setup reads them, and the returned Unbinder is released in onDestroy.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.q.qnqlds.R;
import com.q.qnqlds.adapter.ClearDetailAdapter;
import com.q.qnqlds.bean.ClearItem;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.RandomUtils;
import com.q.qnqlds.view.CleanArcConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class CleanDetailActivity extends BaseActivity {

  @BindView(R.id.size_tv)
  TextView mSizeTv;
  @BindView(R.id.top_layout)
  CleanArcConstraintLayout mTopLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.img_back)
  ImageView mImgBack;
  @BindView(R.id.txt_title)
  TextView mTxtTitle;
  @BindView(R.id.lay_back)
  RelativeLayout mLayBack;
  @BindView(R.id.ll_lay_title)
  RelativeLayout mLlLayTitle;
  @BindView(R.id.top_title)
  TextView mTopTitle;
  @BindView(R.id.one_key_clean)
  TextView mOneKeyClean;

  /**
   * Kept so onDestroy can release the bindings; set to null once they are released.
   */
  private Unbinder bind;
  @BindView(R.id.top_content_des)
  TextView mTopContentDes;
  private ClearDetailAdapter clearDetailAdapter;
  /**
   * Per-category entries backing the adapter, filled once in initData.
   */
  private List<ClearItem> list = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.clean_detail_activity);
    bind = ButterKnife.bind(this);
    initView();
    initData();
  }

  private void initData() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Four independent draws from RandomUtils.randomInt with bounds 10 and 200, one per category,
    // so the header total and the rows come from the same numbers.
    int systemSize = RandomUtils.randomInt(10,200);
    int cacheSize = RandomUtils.randomInt(10,200);
    int adSize = RandomUtils.randomInt(10,200);
    int appSize = RandomUtils.randomInt(10,200);
    list.add(new ClearItem(R.drawable.garbage_clean_system,R.string.garbage_clean_system,systemSize));
    list.add(new ClearItem(R.drawable.garbage_clean_cache_data,R.string.garbage_clean_cache_data,cacheSize));
    list.add(new ClearItem(R.drawable.garbage_clean_ad,R.string.garbage_clean_ad,adSize));
    list.add(new ClearItem(R.drawable.garbage_clean_app,R.string.garbage_clean_app,appSize));
    // The ints add left to right before the empty string is appended, so sizes 50, 120, 30 and 80
    // display as "280" rather than as joined digits.
    mSizeTv.setText(systemSize +cacheSize + adSize + appSize +"");
    clearDetailAdapter = new ClearDetailAdapter(this, list);
    mRecyclerView.setAdapter(clearDetailAdapter);
  }

  private void initView() {
    mTxtTitle.setText("手机清理");
    mTopLayout.setArcDrawable(getResources().getDrawable(R.drawable.window_bg));
  }

  /**
   * One handler serves both ids, and the switch on the clicked view's id picks the action.
   */
  @OnClick({R.id.img_back, R.id.one_key_clean})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.one_key_clean:
        // Finishing right after the start makes the new screen replace this one on the back stack.
        startActivity(new Intent(this,ClearSpeedActivity.class));
        finish();
        break;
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
