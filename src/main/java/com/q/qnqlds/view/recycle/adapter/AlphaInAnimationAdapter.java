/*
 * Fades each newly bound item from fully transparent to opaque by giving AnimationAdapter a single
 * alpha animator, which it times and starts.
 */
package com.q.qnqlds.view.recycle.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 动画
 */
public class AlphaInAnimationAdapter extends AnimationAdapter {

    private final float initialAlpha = 0.0f;

    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", initialAlpha, 1.0f)};
    }

}
