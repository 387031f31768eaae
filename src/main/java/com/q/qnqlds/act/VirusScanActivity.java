/*
 * Runs a paced virus-scan display. A list of five Progress rows is shown, and a chain of
 * VirusScanTicker runnables posted on the Handler marks one row done per tick. Once the position
 * passes the last row, updateData opens CompleteActivity with a title extra, stores the current
 * time under SharedPrefs.SCAN_VIRUS and finishes the activity. onCreate binds the views, sets the
 * layout manager, builds the list and adapter, and only then starts the ticks.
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
import com.q.qnqlds.adapter.VirusScanAdapter;
import com.q.qnqlds.bean.Progress;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.CleanArcRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class VirusScanActivity extends BaseActivity {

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

    private VirusScanAdapter virusScanAdapter;

    /**
     * The adapter and the ticker share this list; after initData, rows are only flagged done and
     * never added or removed.
     */
    private List<Progress> list = new ArrayList<>();

    /**
     * Created with the looper of the thread that constructs the activity, so posted tickers run on
     * that thread alongside the adapter and views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virus_scan_activity);
        bind = ButterKnife.bind(this);
        initView();
        initData();
        setAnim();
    }

    private void initData() {
        list.add(new Progress(R.drawable.virus_scan_database_protect_ic, R.string.virus_scan_database_protect, false));
        list.add(new Progress(R.drawable.virus_scan_storage_ic, R.string.virus_scan_storage, false));
        list.add(new Progress(R.drawable.virus_scan_file_trans_ic, R.string.virus_scan_file_trans, false));
        list.add(new Progress(R.drawable.virus_scan_real_time_protect_ic, R.string.virus_scan_real_time_protect, false));
        list.add(new Progress(R.drawable.virus_scan_net_private_ic, R.string.virus_scan_net_private, false));
        virusScanAdapter = new VirusScanAdapter(this, list);
        // The adapter gets this same list object, so setDone changes show up after
        // notifyDataSetChanged.
        mRecyclerView.setAdapter(virusScanAdapter);
    }

    private void initView() {
        mTxtTitle.setText("病毒查杀");
        mImgBack.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAnim() {
        // The first tick comes after 100 ms. With five rows, the rows are marked at 100, 1100,
        // 2100, 3100 and 4100 ms, and position 5 at 5100 ms opens the result screen.
        handler.postDelayed(new VirusScanTicker(0), 100);
    }

    private void updateData(int position) {
        // Positions 0 to size-1 flag a row; position size or any larger value takes the completion
        // branch.
        if (position < list.size()) {
            list.get(position).setDone(true);
            // The whole list is refreshed on each tick, not just the one changed row.
            virusScanAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, CompleteActivity.class).putExtra("title", "病毒查杀");
            startActivity(intent);
            SharedPrefs.put(this, SharedPrefs.SCAN_VIRUS, System.currentTimeMillis());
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
    private class VirusScanTicker implements Runnable {

        int position;

        VirusScanTicker(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            // The chain ends only when SystemUtils.isActivityGone returns true. Until then, every
            // tick reposts another, including the tick that ran the completion branch.
            if (SystemUtils.isActivityGone(VirusScanActivity.this)) {
                return;
            }
            updateData(position);
            position++;
            // A new ticker carrying the advanced position is posted rather than reposting this
            // instance.
            handler.postDelayed(new VirusScanTicker(position), 1000);
        }
    }
}
