/*
 * Shows cleanable items as rows of icon, localized name and size in megabytes, reading each
 * ClearItem from the caller's list at bind time.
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
import com.q.qnqlds.bean.ClearItem;

import java.util.List;

public class ClearDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ClearItem> mDatas;

    public ClearDetailAdapter(Context context, List<ClearItem> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The cast holds since onCreateViewHolder only creates ClearItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ClearItemHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.clean_detail_item, parent, false);
        return new ClearItemHolder(view);
    }

    private class ClearItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView sizeView;


        public ClearItemHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.item_icon_iv);
            titleView = view.findViewById(R.id.item_title_tv);
            sizeView = view.findViewById(R.id.item_size_tv);
        }

        private void bind(int position) {
            ClearItem item = mDatas.get(position);
            // The icon resource is set as the view's background, so it is stretched to the view's
            // bounds instead of scaled as an image.
            iconView.setBackgroundResource(item.getIconRes());
            // getNameRes must be a string resource id; getString throws
            // Resources.NotFoundException otherwise.
            titleView.setText(mContext.getResources().getString(item.getNameRes()));
            // Plain concatenation with no space, so a size of 12 shows as 12MB.
            sizeView.setText(item.getSize() + "MB");
        }


    }
}
