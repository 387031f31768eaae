package com.q.qnqlds;

import android.app.Application;

/**
 * The running application, kept for code that has no context of its own.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set only here, so getInstance returns null before this runs.
        instance = this;
    }
}
