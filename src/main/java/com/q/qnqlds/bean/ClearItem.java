package com.q.qnqlds.bean;

/**
 * One junk category: its icon, its name's string id and its size in MB.
 */
public class ClearItem {
    private final int iconRes;
    private final int nameRes;
    /**
     * Whole megabytes. All three fields are fixed at construction.
     */
    private final int size;

    public ClearItem(int iconRes, int nameRes, int size) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.size = size;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getSize() {
        return size;
    }
}
