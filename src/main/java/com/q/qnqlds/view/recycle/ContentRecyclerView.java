/*
 * Turns the first list item into a collapsible header: a RecyclerView whose scroll listener reads
 * how far item 0 has moved above the top and reports it as progress from 0 (fully shown) to 1
 * (scrolled away). Each constructor attaches that listener, which acts only with a
 * LinearLayoutManager and ignores scrolls otherwise. When a scroll goes idle with item 0 still
 * visible, it snaps the header fully open or closed from the last direction and how much of it
 * shows. Callers must set the button root and parent views before the first drag or settle, since
 * those paths call them directly.
 */
package com.q.qnqlds.view.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;

/**
 * 带头文件的列表
 */
public class ContentRecyclerView extends RecyclerView {
    /**
     * Raised above the list while the header is at rest, so it is drawn on top of the list.
     */
    private View           buttonRoot;
    /**
     * Container whose layout and redraw are requested after every bringToFront, so the new child
     * order shows on screen.
     */
    private View           parentView;
    private OnScrollProgressListener scrollProgressListener;

    public ContentRecyclerView(Context context) {
        super(context);
        setScrollListener();
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.recyclerViewStyle);
        setScrollListener();
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScrollListener();
    }

    /**
     * Static readers of another instance's fields; each returns null until the matching setter has
     * been called.
     */
    public static OnScrollProgressListener getScrollProgressListener(ContentRecyclerView view) {
        return view.scrollProgressListener;
    }

    public static View getButtonRoot(ContentRecyclerView view) {
        return view.buttonRoot;
    }

    public static View getParentView(ContentRecyclerView view) {
        return view.parentView;
    }

    public void setButtonRoot(final View buttonRoot) {
        this.buttonRoot = buttonRoot;
    }

    public void setOnScrolledListener(OnScrollProgressListener listener) {
        this.scrollProgressListener = listener;
    }

    public void setParent(final View parent) {
        this.parentView = parent;
    }

    /**
     * Each call attaches another ScrollListener with its own offset state; the constructors
     * already make one call.
     */
    public void setScrollListener() {
        addOnScrollListener(new ScrollListener(this));
    }

    /**
     * Carries the header's offset between callbacks: onScrolled records where item 0 sits and
     * which way the last scroll went, and onScrollStateChanged uses both to snap once scrolling
     * goes idle.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        private ContentRecyclerView recyclerView;
        /**
         * Top edge of item 0 in pixels: 0 when fully shown, negative as it moves up; refreshed
         * only while item 0 is the first visible item.
         */
        private int                 totalDy;
        /**
         * Set to A after a scroll with positive dy and B after negative dy; a zero dy leaves it
         * unchanged.
         */
        private ContentRcyEnum      contentState;
        /**
         * Height of item 0, read lazily once; -1 means not yet measured.
         */
        private int                 itemHeight;
        /**
         * True until the first drag; while true, onScrolled keeps raising the button root.
         */
        private boolean             headerShown;

        public ScrollListener(ContentRecyclerView rcy) {
            this.recyclerView = rcy;
            this.contentState = ContentRcyEnum.A;
            this.itemHeight = -1;
            this.headerShown = true;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            final LayoutManager lm = this.recyclerView.getLayoutManager();
            if (!(lm instanceof LinearLayoutManager)) return;
            final LinearLayoutManager manager = (LinearLayoutManager) lm;
            int firstPos = manager.findFirstVisibleItemPosition();

            // On drag start, measure the header if needed, stop re-raising the buttons and put the
            // list above its siblings while it moves.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (itemHeight == -1) {
                    itemHeight = manager.findViewByPosition(0).getHeight();
                }
                headerShown = false;
                this.recyclerView.bringToFront();
                parentView.requestLayout();
                parentView.invalidate();
            }

            // snap the header fully open or closed once scrolling stops at the top
            if (newState == RecyclerView.SCROLL_STATE_IDLE && firstPos == 0) {
                // A means the last movement had positive dy. With itemHeight 400, top -150 gives
                // |totalDy| 150 < 200, so scrollBy(0, -150) pulls the header fully back and
                // progress 0 is reported; top -250 instead scrolls by 400 - 250 = 150 so it leaves
                // completely and progress is 1.
                if (contentState == ContentRcyEnum.A) {
                    if (itemHeight == -1) {
                        itemHeight = manager.findViewByPosition(0).getHeight();
                    }
                    // itemHeight / 2 is integer division, so a 401-pixel header uses 200 as the
                    // threshold.
                    if (Math.abs(totalDy) < itemHeight / 2) {
                        // The snap scrollBy fires onScrolled again, which refreshes totalDy and
                        // the reported progress as the header moves.
                        this.recyclerView.scrollBy(0, totalDy);
                        buttonRoot.bringToFront();
                        parentView.requestLayout();
                        parentView.invalidate();
                        if (scrollProgressListener != null) {
                            scrollProgressListener.onProgressChanged(0.0F);
                        }
                        return;
                    }
                    this.recyclerView.scrollBy(0, itemHeight + totalDy);
                    if (scrollProgressListener != null) {
                        scrollProgressListener.onProgressChanged(1.0F);
                    }
                } else {
                    // B means the last movement had negative dy, and remaining is the visible part
                    // of the header. With itemHeight 400 and top -300, remaining 100 < 200 so it
                    // scrolls 100 further and hides it; with top -100, remaining is 300 so
                    // scrollBy(0, -100) restores it.
                    int remaining = itemHeight + totalDy;
                    if (remaining < itemHeight / 2) {
                        this.recyclerView.scrollBy(0, remaining);
                        if (scrollProgressListener != null) {
                            scrollProgressListener.onProgressChanged(1.0F);
                        }
                        return;
                    }
                    this.recyclerView.scrollBy(0, totalDy);
                    buttonRoot.bringToFront();
                    parentView.requestLayout();
                    parentView.invalidate();
                    if (scrollProgressListener != null) {
                        scrollProgressListener.onProgressChanged(0.0F);
                    }
                }
            }
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

            final LayoutManager lm = this.recyclerView.getLayoutManager();
            if (!(lm instanceof LinearLayoutManager)) return;
            final LinearLayoutManager manager = (LinearLayoutManager) lm;
            int firstPos = manager.findFirstVisibleItemPosition();

            if (firstPos == 0) {

                // Only before the first drag, and only once both views are set.
                if (buttonRoot != null && parentView != null && headerShown) {
                    buttonRoot.bringToFront();
                    parentView.requestLayout();
                    parentView.invalidate();
                }

                // The top of item 0 becomes the offset the idle snap measures against.
                this.totalDy = manager.findViewByPosition(0).getTop();
                // Without a listener only the direction is recorded before returning.
                if (scrollProgressListener == null) {
                    if (firstPos == 1) {
                        if (scrollProgressListener != null) {
                            scrollProgressListener.onProgressChanged(1);
                        }
                    }
                    if (dy > 0) {
                        this.contentState = ContentRcyEnum.A;
                    } else if (dy < 0) {
                        this.contentState = ContentRcyEnum.B;
                    }
                    return;
                }
                if (itemHeight == -1) {
                    itemHeight = manager.findViewByPosition(0).getHeight();
                }
                // Progress is the hidden fraction of the header: top -100 on a 400-pixel header
                // gives 0.25.
                float diff = (float) Math.abs(totalDy) / itemHeight;
                scrollProgressListener.onProgressChanged(diff);
            }

            // With item 1 first visible, item 0 is fully off screen, so progress is pinned to 1.
            if (firstPos == 1) {
                if (scrollProgressListener != null) {
                    scrollProgressListener.onProgressChanged(1);
                }
            }

            if (dy > 0) {
                this.contentState = ContentRcyEnum.A;
            } else if (dy < 0) {
                this.contentState = ContentRcyEnum.B;
            }
        }
    }


    /**
     * Receives header progress: 0 when item 0 is fully shown, 1 when it is scrolled off, and
     * fractions while it is partly visible.
     */
    public interface OnScrollProgressListener {
        void onProgressChanged(float progress);
    }

}
