package com.q.qnqlds.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen; each screen draws its own title bar.
 */
public class BaseActivity extends AppCompatActivity {
}
