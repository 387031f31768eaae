/*
 * Grows each newly bound item from half size to full by giving AnimationAdapter two animators, on
 * scaleX and scaleY, which it runs with the same duration.
 */
package com.q.qnqlds.view.recycle.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 
 * 动画 
 */
public class ScaleInAnimationAdapter extends AnimationAdapter {

    private final float initialScale = 0.5F;

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", initialScale, 1.0F), ObjectAnimator.ofFloat(view, "scaleY", initialScale, 1.0F)};
    }

}
