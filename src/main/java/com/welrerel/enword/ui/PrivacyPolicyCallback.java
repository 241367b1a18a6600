/*
 * Handles the answer from the privacy consent dialog that SplashActivity shows on first launch.
 */
package com.welrerel.enword.ui;

import com.zenvivel.privacy.ConsentDialog;
import com.zenvivel.toutiaolibrary.TTManagerHolder;
import com.zenvivel.umlibrary.UMPostUtils;
import com.welrerel.enword.common.PrefsHelper;

import lib.logger.core.LogUtils;

class PrivacyPolicyCallback implements ConsentDialog.Callback
{

    final SplashActivity activity;

    PrivacyPolicyCallback(SplashActivity splashactivity)
    {
        activity = splashactivity;
    }

    @Override
    public void onAgree()
    {
        // The flag is cleared before SDK setup, so the dialog is skipped on later launches.
        PrefsHelper.instance.putValue("isFirstAgreement", false);
        // 只在主进程中初始化第三方SDK
        if (SplashActivity.isMainProcess(activity, activity))
        {
            LogUtils.info("APPLICATION 初始化第三方SDK");
            UMPostUtils.INSTANCE.init(activity);
            TTManagerHolder.doInit(activity, "YOUR_TT_APP_ID", false);
        }

        // Agreeing continues to the permission check, which leads on to the splash ad.
        activity.requestPermissions();
    }

    /**
     * Declining stores nothing, so the dialog appears again on the next launch.
     */
    @Override
    public void onDisagree()
    {
    }

}
