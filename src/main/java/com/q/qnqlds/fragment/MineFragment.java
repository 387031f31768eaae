/*
 * Shows the mine tab. It inflates its layout, then fills in a day count from MainActivity and the
 * app's version name, and opens AboutUsActivity when the about-us row is tapped. initData writes
 * straight to the bound views, so it relies on them having been bound first.
 */
package com.q.qnqlds.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.q.qnqlds.MainActivity;
import com.q.qnqlds.R;
import com.q.qnqlds.act.AboutUsActivity;
import com.q.qnqlds.base.BaseFragment;

public class MineFragment extends BaseFragment {
    private static final String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.mine_tab_keep_safe_day_title_img)
    ImageView mMineTabKeepSafeDayTitleImg;
    @BindView(R.id.mine_tab_text_title)
    TextView mMineTabTextTitle;
    @BindView(R.id.mine_tab_keep_safe_day)
    TextView mMineTabKeepSafeDay;
    @BindView(R.id.mine_tab_keep_safe_day_unit)
    TextView mMineTabKeepSafeDayUnit;
    @BindView(R.id.mine_tab_header)
    RelativeLayout mMineTabHeader;
    @BindView(R.id.mine_tab_list_test)
    LinearLayout mMineTabListTest;
    @BindView(R.id.mine_tab_list_about_us)
    LinearLayout mMineTabListAboutUs;
    @BindView(R.id.mine_app_version)
    TextView mMineAppVersion;
    @BindView(R.id.mine_app_update)
    LinearLayout mMineAppUpdate;
    @BindView(R.id.mine_tab_list_share)
    LinearLayout mMineTabListShare;
    @BindView(R.id.mine_tab_root)
    LinearLayout mMineTabRoot;


    /**
     * With a null parent, the layout parameters declared on the layout's root element are not
     * applied against any container.
     */
    @Override
    public View initView() {
        return LayoutInflater.from(mContext)
                .inflate(R.layout.mine_fragment, null);
    }

    @Override
    public void initData() {
        // Appending "" turns the result into a String, so setText shows it as text; an int passed
        // directly would be taken as a string resource id.
        mMineTabKeepSafeDay.setText(MainActivity.protectDay() + "");
        // getVersionName may return null, and TextView shows null as empty text.
        mMineAppVersion.setText(getVersionName(getContext()));
    }

    @OnClick(R.id.mine_tab_list_about_us)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_tab_list_about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是你当前的包名
        PackageInfo packInfo = null;
        String version = null;
        // If the package lookup throws, the trace is printed and null is returned, so callers must
        // accept a null version.
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
}
