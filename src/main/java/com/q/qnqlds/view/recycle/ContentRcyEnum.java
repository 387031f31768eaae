package com.q.qnqlds.view.recycle;

/**
 * The last scroll direction of a {@link ContentRecyclerView}: A after scrolling down (dy > 0), B
 * after scrolling up (dy < 0).
 */
public enum ContentRcyEnum {
    A, B
}
