/*
 * Shows the given packages as a list of app icons only, loaded through the application-wide
 * PackageManager when each row binds.
 */
package com.q.qnqlds.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;
import com.q.qnqlds.MainApplication;

import java.util.List;

public class CpuDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount and bind read it live, so edits need a notify call.
     */
    private List<PackageInfo> mDatas;
    private PackageManager localPackageManager;

    public CpuDetailAdapter(Context context, List<PackageInfo> datas) {
        mContext = context;
        mDatas = datas;
        // Obtained once from MainApplication rather than from the passed context, and shared by
        // all rows.
        localPackageManager = MainApplication.getInstance().getPackageManager();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Only one view type exists, so every holder is a CpuItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CpuItemHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.runing_app_icon_item, parent, false);
        return new CpuItemHolder(view);
    }

    private class CpuItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public CpuItemHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon);
        }

        private void bind(int position) {
            PackageInfo info = mDatas.get(position);
            // loadIcon runs during each bind, with no caching in this adapter.
            iconView.setImageDrawable(info.applicationInfo.loadIcon(localPackageManager));
        }


    }
}
