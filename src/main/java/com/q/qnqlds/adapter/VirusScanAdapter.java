/*
 * Binds a list of Progress steps to virus_scan_item rows, showing each step's icon and title plus
 * a state label and image chosen by isCompleted. Rows are rebuilt from the live list on every
 * bind, so the caller updates state by mutating items and notifying.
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
 * Virus scan progress list; each row shows whether its Progress has finished checking.
 */
public class VirusScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Items are read on each bind, so a changed completed flag shows only after a notifyItemChanged
     * call for that row.
     */
    private List<Progress> mDatas;

    /**
     * Keeps the caller's list by reference, so getItemCount follows its current size.
     */
    public VirusScanAdapter(Context context, List<Progress> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The cast relies on onCreateViewHolder returning only VirusScanItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VirusScanItemHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.virus_scan_item, parent, false);
        return new VirusScanItemHolder(view);
    }

    private class VirusScanItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView checkStateView;
        private ImageView checkStateImageView;


        public VirusScanItemHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.item_icon_iv);
            titleView = view.findViewById(R.id.item_title_tv);
            checkStateView = view.findViewById(R.id.item_check_State_tv);
            checkStateImageView = view.findViewById(R.id.item_check_state_iv);
        }

        /**
         * Reads the item fresh on each call, so a recycled view shows the current state of the row
         * it is bound to.
         */
        private void bind(int position) {
            Progress p = mDatas.get(position);
            iconView.setImageResource(p.getIconRes());
            titleView.setText(p.getTitle());
            // Both state views use the same isCompleted check, so label and image agree: true
            // gives the completed pair, false the checking pair.
            checkStateView.setText(p.isCompleted()?R.string.virus_scan_item_check_completed:R.string.virus_scan_item_checking);
            checkStateImageView.setImageResource(p.isCompleted()? R.drawable.virus_update_complted_ic :R.drawable.virus_item_state_checking_drawable);
        }


    }
}
