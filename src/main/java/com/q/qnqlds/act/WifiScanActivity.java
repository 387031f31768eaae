/*
 * Runs a paced Wi-Fi safety check display. Six Progress rows are listed, and a chain of
 * WifiScanTicker runnables on the Handler flags one row done per tick. Once the position passes
 * the last row, updateData opens CompleteActivity with a title extra, records the current time
 * under SharedPrefs.WIFI and finishes the activity. The views must be bound, the layout manager
 * set and the adapter built before setAnim posts the first tick.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.q.qnqlds.R;
import com.q.qnqlds.adapter.WifiScanAdapter;
import com.q.qnqlds.bean.Progress;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.CleanArcRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class WifiScanActivity extends BaseActivity {

    private Unbinder bind;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    RelativeLayout mLlLayTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.anim_view)
    LottieAnimationView mAnimView;
    @BindView(R.id.top_layout)
    CleanArcRelativeLayout mTopLayout;

    private WifiScanAdapter wifiScanAdapter;

    /**
     * The adapter and the ticker share this list; after initData, rows only change their done
     * flag.
     */
    private List<Progress> list = new ArrayList<>();

    /**
     * Created with the looper of the thread that constructs the activity, so tickers run on that
     * thread together with the adapter and views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_scan_activity);
        bind = ButterKnife.bind(this);
        initView();
        initData();
        setAnim();
    }

    private void initData() {
        list.add(new Progress(R.drawable.wifi_scan_env, R.string.wifi_scan_env, false));
        list.add(new Progress(R.drawable.wifi_scan_bugged, R.string.wifi_scan_bugged, false));
        list.add(new Progress(R.drawable.wifi_scan_bugs, R.string.wifi_scan_bugs, false));
        list.add(new Progress(R.drawable.wifi_scan_attacked_secure, R.string.wifi_scan_attacked_secure, false));
        list.add(new Progress(R.drawable.wifi_scan_pay_env, R.string.wifi_scan_pay_env, false));
        list.add(new Progress(R.drawable.wifi_scan_data_trans, R.string.wifi_scan_data_trans, false));
        wifiScanAdapter = new WifiScanAdapter(this, list);
        // The adapter gets this same list, so each setDone is shown after notifyDataSetChanged.
        mRecyclerView.setAdapter(wifiScanAdapter);
    }

    private void initView() {
        mTxtTitle.setText("WIFI安全");
        mImgBack.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAnim() {
        // The first tick comes after 100 ms. With six rows, the rows are marked at 100, 1100,
        // 2100, 3100, 4100 and 5100 ms, and position 6 at 6100 ms opens the result screen.
        handler.postDelayed(new WifiScanTicker(0), 100);
    }

    private void updateData(int position) {
        // Positions 0 to size-1 flag a row; position size or any larger value takes the completion
        // branch.
        if (position < list.size()) {
            list.get(position).setDone(true);
            // The whole list is refreshed each tick, not just the changed row.
            wifiScanAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, CompleteActivity.class).putExtra("title", "WIFI安全");
            startActivity(intent);
            SharedPrefs.put(this, SharedPrefs.WIFI, System.currentTimeMillis());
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

    // Marks one scan item as done per second, then opens the result screen
    private class WifiScanTicker implements Runnable {

        int position;

        WifiScanTicker(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            // The chain ends only when SystemUtils.isActivityGone returns true. Until then, every
            // tick reposts another, including the tick that ran the completion branch.
            if (SystemUtils.isActivityGone(WifiScanActivity.this)) {
                return;
            }
            updateData(position);
            position++;
            // A new ticker carrying the advanced position is posted rather than reposting this
            // instance.
            handler.postDelayed(new WifiScanTicker(position), 1000);
        }
    }
}
