/*
 * Routes splash ad events back to SplashActivity; each event ends in goToMain.
 */
package com.welrerel.enword.ui;

import com.vallelia.news.splashlibrary.ad.SplashCallback;

class SplashAdListener implements SplashCallback
{

    final SplashActivity activity;

    SplashAdListener(SplashActivity splashactivity)
    {
        activity = splashactivity;
    }

    @Override
    public void onAdFailed()
    {
        activity.goToMain();
    }

    @Override
    public void onAdLoaded()
    {
        // Marks the screen resumed first, so goToMain navigates at once even if the activity is
        // paused.
        activity.isResumed = true;
        activity.goToMain();
    }

    @Override
    public void onClick()
    {
        activity.goToMain();
    }

    @Override
    public void onSkip()
    {
        activity.goToMain();
    }
}
