/*
 * Callback contract for splash ads: load, failure, click and skip events.
 */
package com.vallelia.news.splashlibrary.ad

interface SplashCallback {
    fun onAdLoaded()

    fun onAdFailed()

    fun onClick()

    fun onSkip()

}
