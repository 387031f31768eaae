/*
 * Sets zero offsets for every row except position 0, whose outRect is left exactly as RecyclerView
 * passes it in, so no divider space is added.
 */
package com.q.qnqlds.view.recycle.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public SimpleDividerItemDecoration(Context context) {
        context.getResources().getDisplayMetrics();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.set(0, 0, 0, 0);
        }
    }

}
