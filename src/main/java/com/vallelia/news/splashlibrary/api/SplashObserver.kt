package com.vallelia.news.splashlibrary.api

import android.content.Context

/**
 * What the controller (SplashStateListener) drives: the splash screen that shows one ad source.
 */
interface SplashObserver {
    val context: Context

    fun loadAdImage(url: String, id: String)

    fun setupDownloadClick(fileUrl: String, titleName: String, packageName: String, iconUrl: String, adType: Int, id: String)

    fun setupWebClick(url: String, adType: Int, id: String)

    fun reportFailure(msg: String)

    fun loadVendorSplash(flag: String)
}
