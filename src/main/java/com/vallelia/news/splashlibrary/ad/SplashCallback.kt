package com.vallelia.news.splashlibrary.ad

interface SplashCallback {
    fun onShow()

    fun onFinish()

    fun onClick()

    fun onSkip()

}
