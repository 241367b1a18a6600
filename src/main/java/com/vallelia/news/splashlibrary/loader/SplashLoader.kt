package com.vallelia.news.splashlibrary.loader

import android.content.Context
import com.vallelia.news.splashlibrary.R
import com.vallelia.news.splashlibrary.ad.AdCallback
import com.vallelia.news.splashlibrary.api.SplashDataSource

/**
 * Asks the splash-ad server (the server_url setting) for this app's splash config. The raw JSON, or
 * why there is none, goes to the RequestListener.
 */
class SplashLoader(private val dataSource: SplashDataSource) {

    /**
     * Extends AdCallback so that requestSplash, which takes an AdCallback, accepts this listener.
     */
    interface RequestListener : AdCallback {
        fun onSuccess(json: String)

        fun onFailure(msg: String)
    }

    fun load(context: Context, listener: RequestListener) {
        // The app's own package is always installed, so this lookup finds it; a null versionName
        // is sent as "".
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        dataSource.requestSplash(context, context.getString(R.string.server_url) + "splash/config?time=",
            "YOUR_AD_CHANNEL_ID", context.packageName, version, listener)
    }
}
