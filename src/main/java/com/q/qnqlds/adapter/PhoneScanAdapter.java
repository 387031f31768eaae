/*
 * Feeds a RecyclerView with scan steps, inflating the shared virus_scan_item layout and switching
 * each row's state text and indicator image between checking and completed by the Progress flag.
 * The caller owns the list and drives updates by changing items and notifying the adapter.
 */
package com.q.qnqlds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;
import com.q.qnqlds.bean.Progress;

import java.util.List;

/**
 * Scan progress list; each row shows a checking or completed state from its Progress.
 */
public class PhoneScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The same list object is read on each bind, so after changing an item's completed flag call
     * notifyItemChanged to refresh its row.
     */
    private List<Progress> mDatas;

    /**
     * The list is stored, not copied, so the caller's later edits are what bind sees.
     */
    public PhoneScanAdapter(Context context, List<Progress> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A single view type means the holder is always a PhoneScanItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PhoneScanItemHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.virus_scan_item, parent, false);
        return new PhoneScanItemHolder(view);
    }

    private class PhoneScanItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView checkStateView;
        private ImageView checkStateImageView;


        /**
         * The view ids come from virus_scan_item, so this holder matches that layout only.
         */
        public PhoneScanItemHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.item_icon_iv);
            titleView = view.findViewById(R.id.item_title_tv);
            checkStateView = view.findViewById(R.id.item_check_State_tv);
            checkStateImageView = view.findViewById(R.id.item_check_state_iv);
        }

        private void bind(int position) {
            Progress p = mDatas.get(position);
            iconView.setImageResource(p.getIconRes());
            titleView.setText(p.getTitle());
            // A completed item gets the completed string and image; any other item shows the
            // checking string and the checking drawable.
            checkStateView.setText(p.isCompleted() ? R.string.virus_scan_item_check_completed : R.string.virus_scan_item_checking);
            checkStateImageView.setImageResource(p.isCompleted() ? R.drawable.virus_update_complted_ic : R.drawable.virus_item_state_checking_drawable);
        }


    }
}
