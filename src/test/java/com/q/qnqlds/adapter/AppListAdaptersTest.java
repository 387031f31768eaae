/*
 * Robolectric tests that bind the list adapters into a real RecyclerView and check what each row
 * shows. A row is produced by measuring and laying out a RecyclerView at a fixed size, then taking
 * the view holder at a position. Apps are installed into the shadow package manager with a label
 * and an icon, so adapters that load them through the package manager get known values. Drawables
 * loaded from resources are identified by the resource id they were created from.
 */
package com.q.qnqlds.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;
import com.q.qnqlds.bean.ClearItem;
import com.q.qnqlds.bean.Progress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListAdaptersTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own activity.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    private View row(RecyclerView.Adapter ad, int pos) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(ad);
        // The exact 480 by 2000 size gives enough room that the asked-for row is laid out;
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private PackageInfo app(String pkg, String label, Drawable icon) {
        PackageManager pm = a.getApplication().getPackageManager();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(pi);
        // The adapters are expected to show this unbadged icon, which is why the tests can compare
        // drawable instances with assertSame.
        shadowOf(pm).setUnbadgedApplicationIcon(pkg, icon);
        return pi;
    }

    /**
     * Gives the resource id the ImageView's drawable was inflated from, so resource icons can be
     * compared by id.
     */
    private static int resId(ImageView v) { return shadowOf(v.getDrawable()).getCreatedFromResId(); }

    @Test
    public void batteryAndCpuRowsShowEachAppsIconLabelAndCheckedBox() {
        Drawable i1 = new ColorDrawable(1), i2 = new ColorDrawable(2);
        List<PackageInfo> apps = Arrays.asList(app("com.e.one", "One", i1), app("com.e.two", "Two", i2));
        // Position 1 must show the second app's icon, label and a checked box, so rows are bound
        // by position and start checked.
        View r = row(new BatteryDetailAdapter(a, apps), 1);
        assertSame(i2, ((ImageView) r.findViewById(R.id.icon_iv)).getDrawable());
        assertEquals("Two", ((TextView) r.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((CheckBox) r.findViewById(R.id.check_box)).isChecked());
        // CpuDetailAdapter uses a different icon id but shows the same drawable for position 0.
        assertSame(i1, ((ImageView) row(new CpuDetailAdapter(a, apps), 0).findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void clearRowShowsNameFromStringIdAndSizeInMb() {
        View r = row(new ClearDetailAdapter(a, Arrays.asList(
                new ClearItem(R.drawable.garbage_clean_system, R.string.garbage_clean_system, 12))), 0);
        assertEquals(a.getString(R.string.garbage_clean_system), ((TextView) r.findViewById(R.id.item_title_tv)).getText().toString());
        // A size of 12 is shown as "12MB" with no space.
        assertEquals("12MB", ((TextView) r.findViewById(R.id.item_size_tv)).getText().toString());
        // This adapter sets the icon as the view's background rather than its image.
        assertEquals(R.drawable.garbage_clean_system,
                shadowOf(r.findViewById(R.id.item_icon_iv).getBackground()).getCreatedFromResId());
    }

    @Test
    public void scanRowsShowIconTitleAndCheckingOrCompletedState() {
        List<Progress> items = Arrays.asList(new Progress(R.drawable.wifi_scan_env, R.string.wifi_scan_env, false),
                new Progress(R.drawable.wifi_scan_bugs, R.string.wifi_scan_bugs, true));
        // All three scan adapters must fill the same view ids the same way, so one loop checks
        // them.
        for (RecyclerView.Adapter ad : new RecyclerView.Adapter[]{new PhoneScanAdapter(a, items),
                new VirusScanAdapter(a, items), new WifiScanAdapter(a, items)}) {
            for (int i = 0; i < 2; i++) {
                View r = row(ad, i);
                boolean done = items.get(i).isCompleted();
                assertEquals(items.get(i).getIconRes(), resId(r.findViewById(R.id.item_icon_iv)));
                assertEquals(a.getString(items.get(i).getTitle()), ((TextView) r.findViewById(R.id.item_title_tv)).getText().toString());
                // The completed flag picks both the state text and the state icon, so the two must
                // always change together.
                assertEquals(a.getString(done ? R.string.virus_scan_item_check_completed : R.string.virus_scan_item_checking),
                        ((TextView) r.findViewById(R.id.item_check_State_tv)).getText().toString());
                assertEquals(done ? R.drawable.virus_update_complted_ic : R.drawable.virus_item_state_checking_drawable,
                        resId(r.findViewById(R.id.item_check_state_iv)));
            }
        }
    }
}
