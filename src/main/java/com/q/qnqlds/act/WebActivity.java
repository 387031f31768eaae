/*
 * Shows a web page under a title bar. Callers start it through startActivity or one of the two
 * preset helpers for the policy and agreement pages, which put the title and URL into intent
 * extras. onCreate reads the same keys, sets the title and loads the URL in the ProgressWebView.
 * Tapping the back icon finishes the screen.
 */
package com.q.qnqlds.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.view.ProgressWebView;

public class WebActivity extends BaseActivity {


    private Unbinder bind;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lay_back)
    RelativeLayout mLayBack;

    static final String serviceUrl = "http://docs.example/user.html";
    static final String privateUrl = "http://docs.example/privacy.html";

    @BindView(R.id.web_container)
    ProgressWebView web_container;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen.
     */
    public static void startActivity(Context context,String title,String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void startPrivateActivity(Context context){
        startActivity(context,"隐私政策",privateUrl);
    }
    public static void startServiceActivity(Context context){
        startActivity(context,"用户协议",serviceUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        bind = ButterKnife.bind(this);


        // The "title" and "url" keys must match the ones written in startActivity.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        mTxtTitle.setText(title);
        web_container.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * Wired to the img_back view by WebActivity_ViewBinding.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
