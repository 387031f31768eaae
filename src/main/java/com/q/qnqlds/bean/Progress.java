package com.q.qnqlds.bean;

/**
 * One row of a scan list: its icon, its title's string id and whether it has been checked.
 */
public class Progress {
    private final int iconRes;
    /**
     * A string resource id, not text. done is the only field that changes after construction.
     */
    private final int title;
    private boolean done;

    public Progress(int iconRes, int title, boolean done) {
        this.iconRes = iconRes;
        this.title = title;
        this.done = done;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
