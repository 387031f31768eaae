/*
 * Lists the given packages as rows of icon, label and a checkbox, loading icon and label through
 * the application-wide PackageManager.
 */
package com.q.qnqlds.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;
import com.q.qnqlds.MainApplication;

import java.util.List;

public class BatteryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied; getItemCount and bind read it live, so edits to the caller's
     * list need a notify call before rows update.
     */
    private List<PackageInfo> mDatas;
    private PackageManager localPackageManager;

    public BatteryDetailAdapter(Context context, List<PackageInfo> datas) {
        mContext = context;
        mDatas = datas;
        // Fetched once here and reused by every bind.
        localPackageManager = MainApplication.getInstance().getPackageManager();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The cast holds because onCreateViewHolder returns only BatteryItemHolder and there is one
     * view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BatteryItemHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_checkable_item, parent, false);
        return new BatteryItemHolder(view);
    }

    private class BatteryItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        private CheckBox checkBox;

        public BatteryItemHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon_iv);
            titleView = view.findViewById(R.id.title_tv);
            checkBox = view.findViewById(R.id.check_box);
        }

        /**
         * Icons and labels are loaded on the main thread at bind time.
         */
        private void bind(int position) {
            PackageInfo info = mDatas.get(position);
            iconView.setImageDrawable(info.applicationInfo.loadIcon(localPackageManager));
            titleView.setText(info.applicationInfo.loadLabel(localPackageManager));
            // Every row is shown checked on each bind; the box's state is not stored, so a toggle
            // is lost when the view is rebound.
            checkBox.setChecked(true);
        }


    }
}
