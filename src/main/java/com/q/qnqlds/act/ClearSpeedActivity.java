/*
 * Shows the clear_speed layout, then after a fixed delay opens CompleteActivity with the title
 * extra "垃圾清理", records the time under SharedPrefs.JUNK_CLEAR and closes itself.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;

public class ClearSpeedActivity extends BaseActivity {

    /**
     * Created while the activity is constructed on the main thread, so the posted task runs on the
     * UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clear_speed_layout);
        initView();


    }

    private void initView(){
        // The 3000 ms delay is the whole clean duration; onDestroy removes it if the user leaves
        // earlier.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The title is one of the literals that CompleteActivity.initView compares
                // against.
                startActivity(new Intent(ClearSpeedActivity.this, CompleteActivity.class).putExtra("title", "垃圾清理"));
                SharedPrefs.put(ClearSpeedActivity.this,SharedPrefs.JUNK_CLEAR, System.currentTimeMillis());
                finish();
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed launch.
        handler.removeCallbacksAndMessages(null);
    }

}
