/*
 * Shows the cooling layout for three seconds. It then opens CompleteActivity with a "title" extra,
 * stores the current time under SharedPrefs.TEMPERATURE and finishes. The same Handler posts the
 * delayed step and, in onDestroy, removes anything still pending.
 */
package com.q.qnqlds.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;

public class CpuSpeedActivity extends BaseActivity {

    /**
     * Created on the main thread with no arguments, so it uses that thread's Looper and the posted
     * runnable runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_cooling_layout);
        initView();
    }


    private void initView() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(CpuSpeedActivity.this, CompleteActivity.class).putExtra("title", "手机降温"));
                SharedPrefs.put(CpuSpeedActivity.this, SharedPrefs.TEMPERATURE, System.currentTimeMillis());
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the screen is destroyed before 3000 ms pass, this drops the pending runnable, so
        // nothing is started and no time is saved.
        handler.removeCallbacksAndMessages(null);
    }
}
