/*
 * Launch screen that gates entry to MainActivity behind privacy consent, runtime permissions and a
 * splash ad. onCreate builds the ad presenter. It then shows the consent dialog on first run, or
 * calls requestPermissions directly, and both paths reach tryShowSplash. The ad listener and
 * onResume lead to goToMain, which navigates only while isResumed is true and otherwise just sets
 * it, so the jump waits for the foreground. The isResume extra received at launch is passed on to
 * MainActivity.
 */
package com.welrerel.enword.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.welrerel.enword.R;

import com.zenvivel.privacy.ConsentDialog;
import com.zenvivel.umlibrary.UMPostUtils;
import com.vallelia.news.splashlibrary.builder.SplashBuilder;
import com.vallelia.news.splashlibrary.builder.SplashPresenter;
import com.welrerel.enword.common.PrefsHelper;
import com.welrerel.enword.ui.main.MainActivity;
import com.tools.permissions.library.DOPermissions;

import java.util.List;

public class SplashActivity extends BaseActivity implements DOPermissions.DOPermissionsCallbacks{

    private FrameLayout container;
    private SplashPresenter splashAd;

    /**
     * Requested together with request code 11 on API 23 and above; a grant and a denial both
     * continue to the splash ad.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Set by onResume and goToMain, cleared by onPause, and package-private so SplashAdListener
     * can set it. It means both "in foreground" and "jump pending": of onResume and goToMain,
     * whichever runs second performs the jump.
     */
    boolean isResumed = false;
    /**
     * Copied from the launching intent and forwarded unchanged to MainActivity.
     */
    private boolean resumeFromIntent = false;

    /**
     * Guards against a second start, since tryShowSplash is reached from several paths.
     */
    boolean splashAdShown = false;
    private void tryShowSplash(){
        if (splashAd != null){
            // 每次启动只开始一次开屏广告
            if (!splashAdShown){
                splashAd.checkNetworkAndStart();
                splashAdShown = true;
            }
        }else{
            // Marking the screen resumed first makes goToMain navigate at once instead of only
            // setting the flag.
            isResumed = true;
            goToMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = findViewById(R.id.container);
        if (getIntent() != null){
            // Defaults to false when the extra is absent.
            resumeFromIntent = getIntent().getBooleanExtra("isResume", false);
        }
        // The presenter is built on every create, before consent, but the ad starts only later, in
        // tryShowSplash.
        SplashBuilder builder = new SplashBuilder(this);
        builder.setContainer(container);
        builder.setChannel("YOUR_AD_CHANNEL_ID");
        builder.setSlotId("YOUR_TT_APP_ID");
        builder.setPosId("YOUR_AD_POS_ID");
        builder.setShowSkip(true);
        builder.setCallback(new SplashAdListener(this));
        splashAd = new SplashPresenter(builder);

        // The preference defaults to true, so a fresh install shows the dialog, and
        // PrivacyPolicyCallback.onAgree stores false.
        if(PrefsHelper.instance.getBoolean("isFirstAgreement",true)){
            ConsentDialog consentDialog = new ConsentDialog(this);
            consentDialog.setCallback(new PrivacyPolicyCallback(this));
            consentDialog.show();
        }else{
            requestPermissions();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the splash cannot be left by going back; other keys get the
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMPostUtils.INSTANCE.onActivityPause(this);
        // Clearing the flag here makes a goToMain call that arrives in the background only record
        // the pending jump.
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to DOPermissions; the next step is in onPermissionsGranted and
        // onPermissionsDenied.
        DOPermissions.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMPostUtils.INSTANCE.onActivityResume(this);
        // Example: the ad fails while paused, so goToMain only sets the flag; on the next resume
        // this branch sees true and navigates.
        if (isResumed) {
            goToMain();
        }
        isResumed = true;
    }

    final void goToMain() {
        // 页面处于前台时才跳转主页，否则只记下标记
        if (isResumed){
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("isResume", resumeFromIntent);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so pressing back in MainActivity
            // does not return here.
            finish();
        } else {
            isResumed = true;
            return;
        }

    }

    final void requestPermissions() {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // the ad starts directly.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (!DOPermissions.getInstance().hasPermissions(this, permissions)) {
                DOPermissions.getInstance().requestPermissions(this, "运行程序需要权限", 11, permissions);
            } else {
                tryShowSplash();
            }
        } else {
            tryShowSplash();
        }
    }

    /**
     * Finds this process's name by matching its pid in the running-process list, then compares
     * that name with the package name. If no pid matches, the name stays empty and the result is
     * false.
     */
    static Boolean isMainProcess(SplashActivity activity, Context context) {
        String packageName = activity.getPackageName();
        int myPid = android.os.Process.myPid();
        String processName = "";
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses()) {
            if (info.pid == myPid) {
                processName = info.processName;
            }
        }
        return packageName.equals(processName);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial still continues, so the app goes on without the permissions.
        tryShowSplash();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        tryShowSplash();
    }
}
