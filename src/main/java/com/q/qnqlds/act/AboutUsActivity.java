/*
 * Fills the title bar and the version line in code, reading the version through
 * MineFragment.getVersionName, so the line reads for example 版本 1.0. Tapping the back icon only
 * finishes this activity.
 */
package com.q.qnqlds.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.fragment.MineFragment;

/**
 * 关于我们: the app's name and version under a title bar whose back icon closes the page.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        ((TextView) findViewById(R.id.txt_title)).setText("关于我们");
        ((TextView) findViewById(R.id.about_version_tv)).setText("版本 " + MineFragment.getVersionName(this));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
