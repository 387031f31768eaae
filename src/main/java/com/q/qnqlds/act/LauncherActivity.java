/*
 * Decides at launch whether to show the consent dialog. If the SharedPrefs.LAUNCHER flag is true
 * it goes straight to MainActivity; otherwise it shows a dialog whose text holds two tappable
 * document titles. Agreeing in that dialog, or in the follow-up shown after a refusal, saves the
 * flag and then checks phone-state and storage permissions. goNext runs at once when all are
 * granted, otherwise after the permission result. Refusing twice finishes without opening
 * MainActivity.
 */
package com.q.qnqlds.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.q.qnqlds.MainActivity;
import com.q.qnqlds.R;
import com.q.qnqlds.base.BaseActivity;
import com.q.qnqlds.d.SharedPrefs;

public class LauncherActivity extends BaseActivity {
    private Unbinder bind;
    @BindView(R.id.img_splash)
    ImageView mImgSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        bind = ButterKnife.bind(this);

        initView();
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to it.
     */
    private void goNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initView() {
        // The stored Object is cast to Boolean, with Boolean.FALSE as the default. A fresh install
        // reads false and sees the dialog; true means an earlier agreement saved the flag.
        boolean isFirst = (Boolean) SharedPrefs.get(this, SharedPrefs.LAUNCHER, Boolean.FALSE);
        if (isFirst) {
            goNext();
        } else {
            // Looked up once and reused in both the message and the dialog title; a failed lookup
            // yields getAppName's default label.
            String appName = getAppName(getApplication(), getPackageName());
            String tips = "亲爱的用户,欢迎您信任并使用" + appName + "!\n" +
                    "我们依据相关法律制定了《隐私政策》及《用户协议》帮助您了解我们、使用、存储和共享个人信息的情况请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。\n" +
                    "安装时，向您询问是否授权您的如下权限：\n" +
                    "【请您留意】我们将通过《隐私政策》向您说明:\n" +
                    "您在使用我们产品或服务时,将会提供与具体功能相关的个人信息,如您不希望开启相关功能,可停止使用对应服务," + appName + "将不会开启与用户使用的服务无关的功能。如您同意，请点击同意开始接受我们的服务。";
            CommonDialog dialog = new CommonDialog(this, CommonDialog.STYLE_2);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tips);
            // indexOf finds the first "《", which opens the privacy policy title. The span runs
            // from there for the title's full length, so both brackets are included.
            int privacyStart = tips.indexOf("《");
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebActivity.startPrivateActivity(getApplicationContext());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // super runs first to apply the default link paint. The colour is then
                    // replaced with the primary colour and the underline is turned off.
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            },privacyStart,privacyStart+"《隐私政策》".length(),0);
            // Searching for "及《" finds the second title, 《用户协议》. agreementStart points at "及".
            int agreementStart = tips.lastIndexOf("及《");
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebActivity.startServiceActivity(getApplicationContext());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
                //agreementStart 指向“及”，起点和终点都后移1位，整个《用户协议》才会高亮
            },agreementStart+1,agreementStart+1+"《用户协议》".length(),0);

            // Both callbacks capture dialog so they can dismiss it before acting, and the listener
            // is set before show().
            dialog.setMessage(tips).setMessageSpannable(spannableStringBuilder).setCancelText("不同意").setConfirmText("同意").setTextColor(Color.BLACK).setTitleText("欢迎您使用" + appName).setCancelHidden(false).setListener(new CommonDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    //保存状态
                    SharedPrefs.put(LauncherActivity.this,SharedPrefs.LAUNCHER,true);
                    // Consent is saved before permissions are asked, so a later launch skips the
                    // dialog whatever the permission outcome.
                    // When permissions are still missing, MainActivity is opened from
                    // onRequestPermissionsResult instead.
                    if (requestPermissions()) {
                        goNext();
                    }
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    showSecondDialog();
                }
            }).show();
        }
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it requests all
     * three together with code 1111 and returns false, which leaves navigation to
     * onRequestPermissionsResult.
     */
    private boolean requestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            },
                    1111);
            return false;
        }
        return true;
    }


    /**
     * Shown only after the first dialog is refused. It has no links, and agreeing here saves the
     * same flag and checks the same permissions as the first dialog.
     */
    private void showSecondDialog() {
        CommonDialog dialog = new CommonDialog(this);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String tips = "若您不同意隐私政策与服务协议条款我们将无法为您提供服务";
        spannableStringBuilder.append(tips);
        dialog.setMessage("若您不同意隐私政策与服务协议条款我们将无法为您提供服务")
                .setCancelText("不同意")
                .setConfirmText("同意")
                .setMessageSpannable(spannableStringBuilder)
                .setTextColor(Color.BLACK)
                .setTitleText("温馨提示")
                .setCancelHidden(false)
                .setListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        //保存状态
                        SharedPrefs.put(LauncherActivity.this,SharedPrefs.LAUNCHER,true);
                        if (requestPermissions()) {
                            goNext();
                        }
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        // A second refusal closes the launcher without saving the flag, so the
                        // next launch shows the first dialog again.
                        finish();
                    }
                })
                .show();
    }


    /**
     * 获取应用名称
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 应用名称，获取失败时为"未知"
     */
    public String getAppName(Context context, String packageName) {
        String appName = "未知";
        PackageManager pckMan = context.getPackageManager();
        // Any exception from the package lookup or label loading is swallowed, and the default
        // label is returned instead.
        try {
            PackageInfo packageInfo = pckMan.getPackageInfo(packageName, 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            appName = applicationInfo.loadLabel(pckMan).toString();
        } catch (Exception e) {
        }
        return appName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens MainActivity whatever the request code or grant results, so denied permissions do
        // not block entry.
        goNext();
    }
}
