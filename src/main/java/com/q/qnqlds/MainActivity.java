/*
 * Hosts two tab fragments in one container and switches between them by showing one and hiding the
 * other, then colours the matching tab label. It also counts days since first install for other
 * screens. onCreate looks both fragments up by tag first, so a recreated activity reuses the ones
 * the fragment manager restored instead of adding duplicates. It then reapplies whichever tab was
 * visible before.
 */
package com.q.qnqlds;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.fragment.HomeFragment;
import com.q.qnqlds.fragment.MineFragment;

/**
 * Start screen: the home and mine tabs. Both fragments are added once and only shown or hidden, so
 * switching never builds a tab's view again.
 */
public class MainActivity extends BaseActivity {
    /**
     * Milliseconds in a day: 24 × 60 × 60 = 86,400 seconds, times 1000L gives 86,400,000 as a
     * long.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private Fragment homeFragment;
    private Fragment mineFragment;
    private TextView tabHome;
    private TextView tabMine;

    /**
     * Whole days since the app was first installed; the install day is day 1.
     */
    public static int protectDay() {
        MainApplication app = MainApplication.getInstance();
        try {
            long firstInstallTime = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
            // Integer division drops the partial day, so an install 3.5 days ago gives 3 + 1 = 4.
            return (int) ((System.currentTimeMillis() - firstInstallTime) / DAY_MS) + 1;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to day 1 when the package manager cannot find this app's own package.
            return 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHome = findViewById(R.id.tab_home);
        tabMine = findViewById(R.id.tab_mine);

        FragmentManager fm = getSupportFragmentManager();
        homeFragment = fm.findFragmentByTag("home");
        mineFragment = fm.findFragmentByTag("mine");
        // Both tags are added in one transaction, so a missing home fragment means neither exists
        // yet. commitNow applies the adds at once, so isHidden below reads real fragments.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
            fm.beginTransaction()
                    .add(R.id.main_container, homeFragment, "home")
                    .add(R.id.main_container, mineFragment, "mine")
                    .commitNow();
        }
        // On a fresh start nothing is hidden, so home is shown. After recreation, the tab that was
        // not hidden stays selected.
        showTab(!homeFragment.isHidden());

        tabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        tabMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
    }

    private void showTab(boolean home) {
        // commit, unlike commitNow, applies the show and hide on a later main-loop pass, so
        // isHidden changes only after the looper runs.
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : mineFragment)
                .hide(home ? mineFragment : homeFragment)
                .commit();
        tabHome.setTextColor(home ? getResources().getColor(R.color.colorPrimary) : Color.GRAY);
        tabMine.setTextColor(home ? Color.GRAY : getResources().getColor(R.color.colorPrimary));
    }
}
