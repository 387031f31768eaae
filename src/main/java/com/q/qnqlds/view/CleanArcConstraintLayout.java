/*
 * Recomputes the clip path on each size change through CleanArcRelativeLayout.setArcPath, then
 * clips the whole draw, background and children alike, to that path.
 */
package com.q.qnqlds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The ConstraintLayout form of {@link CleanArcRelativeLayout}: its background ends in the same arc
 * at the bottom.
 */
public class CleanArcConstraintLayout extends ConstraintLayout {
    private final Path arcPath = new Path();

    public CleanArcConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArcDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CleanArcRelativeLayout.setArcPath(arcPath, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the clip from carrying over to whatever the parent draws after
        // this view.
        canvas.save();
        canvas.clipPath(arcPath);
        super.draw(canvas);
        canvas.restore();
    }
}
