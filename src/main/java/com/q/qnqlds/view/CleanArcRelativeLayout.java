package com.q.qnqlds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Header layout whose background ends in an arc at the bottom: the view is drawn clipped to a
 * shape whose bottom edge bows down from both sides to the full height in the middle.
 */
public class CleanArcRelativeLayout extends RelativeLayout {
    private final Path arcPath = new Path();

    public CleanArcRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArcDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt on every size change, since the arc depth follows the height.
        setArcPath(arcPath, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Clipping in draw rather than onDraw also cuts the children. save and restore keep the
        // clip off the parent's later drawing.
        canvas.clipPath(arcPath);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * Both sides stop a tenth of the height short; the curve through their ends touches the
     * bottom at the middle.
     */
    static void setArcPath(Path path, int w, int h) {
        // Example: w 1080 and h 200 give an arc of 20. The sides end at y 180 and the control
        // point is (540, 220), so the curve's midpoint is 0.25·180 + 0.5·220 + 0.25·180 = 200, the
        // bottom.
        float arc = h / 10f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        // The curve runs from the right side back to the left, then close() draws the left edge up
        // to (0, 0).
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
    }
}
