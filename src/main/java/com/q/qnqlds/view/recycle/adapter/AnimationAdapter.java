/*
 * Wraps another adapter, forwarding counts, ids, view types, holder creation, binding, recycling
 * and observer registration to it, and plays an entrance animation when items are bound.
 * Subclasses supply the animators for an item view; this class sets their duration, starts them
 * and tracks which positions have already animated.
 */
package com.q.qnqlds.view.recycle.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 动画Adapter
 */
public abstract class AnimationAdapter extends RecyclerView.Adapter {

    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Highest adapter position animated so far; starting at -1 lets position 0 animate.
     */
    public int                  lastPosition  = -1;
    /**
     * When true, a position animates only when it is bound beyond lastPosition.
     */
    public boolean              firstOnly     = true;
    /**
     * Animation length in milliseconds, applied to each animator.
     */
    public int                  duration      = 300;
    public Interpolator         interpolator  = new LinearInterpolator();

    public abstract Animator[] createAnimators(View view);

    public AnimationAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
    }

    /**
     * Puts every property the animators may touch back to its resting value, because a recycled
     * view can still hold values left by an earlier animation.
     */
    private void resetNeededAnimationProperties(final View view) {
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        wrappedAdapter.onBindViewHolder(viewHolder, position);

        int adapterPosition = viewHolder.getAdapterPosition();
        // Example: with lastPosition 5, binding position 6 animates and sets lastPosition to 6,
        // while rebinding position 3 only resets the view; with firstOnly false every bind
        // animates.
        if (!firstOnly || adapterPosition > lastPosition) {
            for (Animator animator : createAnimators(viewHolder.itemView)) {
                animator.setDuration(duration).start();
                animator.setInterpolator(interpolator);
            }
            lastPosition = adapterPosition;
        } else {
            resetNeededAnimationProperties(viewHolder.itemView);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * Observers go straight to the wrapped adapter, so its notify calls reach the RecyclerView
     * without passing through this wrapper.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
