package com.q.qnqlds.d;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a feature screen.
 */
public class CleanupLauncher {

    /**
     * Starts cls with title under the "title" extra, the key every screen reads.
     */
    public static void launch(Context context, Class cls, String title) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(new Intent(context, cls).putExtra("title", title));
    }
}
