/*
 * Shows the temperature passed in the "value" extra, lists up to ten installed packages in a
 * five-column grid, and leads on to the cooling screen. onCreate sets the layout, binds views,
 * then runs initView and initData in that order. The bound view fields are valid only between
 * ButterKnife.bind and the unbind in onDestroy. The cooling button starts CpuSpeedActivity, and
 * both it and the back image finish this screen.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.q.qnqlds.R;
import com.q.qnqlds.adapter.CpuDetailAdapter;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SystemUtils;
import com.q.qnqlds.view.CleanArcConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class CpuDetailActivity extends BaseActivity {
    /**
     * Handle returned by ButterKnife.bind. onDestroy unbinds it once and nulls it, so a repeat
     * onDestroy skips the unbind.
     */
    private Unbinder bind;
    @BindView(R.id.temperature_num)
    TextView mTemperatureNum;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.top_layout)
    CleanArcConstraintLayout mTopLayout;
    @BindView(R.id.running_res_txt)
    TextView mRunningResTxt;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cooling_btn)
    TextView mCoolingBtn;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    RelativeLayout mLlLayTitle;

    private CpuDetailAdapter cpuDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_detail_activity);
        // Binding must follow setContentView because views are found in the inflated content.
        // initView and initData read the bound fields, so they must come after it.
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mTxtTitle.setText("手机降温");
        mTopLayout.setArcDrawable(getResources().getDrawable(R.drawable.window_bg));

    }

    private void initData() {
        Intent intent = getIntent();
        int value = intent.getIntExtra("value", 0);
        // Concatenating with an empty string turns the int into text. Passing the int straight to
        // setText(int) would treat it as a string resource ID.
        mTemperatureNum.setText("" + value);
        List<PackageInfo> packageInfoList = new ArrayList<>();
        List<PackageInfo> installedPackages = SystemUtils.getInstalledPackages(CpuDetailActivity.this);
        // Keeps the first ten packages in the order SystemUtils returns them. With 25 packages the
        // loop copies indexes 0 to 9; with 7 the else branch copies all 7. Exactly 10 goes to the
        // else branch with the same result.
        if (installedPackages.size() > 10) {
            for (int i = 0; i < 10; i++) {
                packageInfoList.add(installedPackages.get(i));
            }
        } else {
            packageInfoList.addAll(installedPackages);
        }
        cpuDetailAdapter = new CpuDetailAdapter(this, packageInfoList);
        // Five columns, so a full list of ten icons fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(cpuDetailAdapter);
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
     * One handler serves both bound click targets, told apart by the clicked view's ID.
     */
    @OnClick({R.id.cooling_btn, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cooling_btn:
                Intent intent = new Intent(this, CpuSpeedActivity.class);
                startActivity(intent);
                // falls through: the cooling button also closes this screen
            case R.id.img_back:
                finish();
                break;
        }
    }
}
