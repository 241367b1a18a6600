package com.vallelia.news.splashlibrary.controller

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.vallelia.news.splashlibrary.api.SplashObserver
import com.vallelia.news.splashlibrary.bean.BeanResponse
import com.vallelia.news.splashlibrary.loader.SplashLoader
import com.vallelia.news.splashlibrary.network.SplashNetworkDataSource

/**
 * Drives the splash screen: start() loads the splash config, from the server or else from the
 * cache, and shows its first ad source; showFallback() shows the next one, and reports a failure
 * when none is left. After release() nothing reaches the screen any more.
 */
class SplashStateListener : SplashLoader.RequestListener {
    private var observer: SplashObserver? = null
    private val dataSource = SplashNetworkDataSource()
    private var splash: BeanResponse.Splash? = null
    /**
     * Index of the next entry in splash.sources to try; show() resets it to 0 for each new config.
     */
    private var next = 0

    fun attach(observer: SplashObserver) {
        this.observer = observer
    }

    fun start() {
        observer?.let { SplashLoader(dataSource).load(it.context, this) }
    }

    override fun onSuccess(json: String) {
        val observer = observer ?: return
        val splash = try {
            // Gson gives null for an empty string, and ?.data covers a missing data field; both
            // end as a bad response.
            Gson().fromJson(json, BeanResponse::class.java)?.data
        } catch (e: JsonParseException) {
            null
        }
        if (splash == null) {
            // Checked before saveCache, so a response without data never replaces the cached
            // config.
            onFailure("BadResponse:$json")
            return
        }
        // Kept for the launches that can't reach the server.
        dataSource.saveCache(observer.context, json)
        show(splash)
    }

    override fun onFailure(msg: String) {
        val observer = observer ?: return
        val cached = dataSource.getCachedResponse(observer.context)?.data
        if (cached != null) show(cached) else observer.reportFailure(msg)
    }

    private fun show(splash: BeanResponse.Splash) {
        this.splash = splash
        next = 0
        showFallback()
    }

    fun showFallback() {
        val observer = observer ?: return
        val splash = splash ?: return
        // With an empty sources list the first call already reports NoSplashSource.
        if (next == splash.sources.size) {
            observer.reportFailure("NoSplashSource")
            return
        }
        // Advanced before loading, so a later showFallback call tries the following source.
        val flag = splash.sources[next++]
        if (flag != OWN_AD) {
            observer.loadVendorSplash(flag)
        } else {
            observer.loadAdImage(splash.imageUrl, splash.id)
            if (splash.fileUrl.isEmpty()) observer.setupWebClick(splash.url, splash.adType, splash.id)
            else observer.setupDownloadClick(splash.fileUrl, splash.titleName, splash.packageName, splash.iconUrl, splash.adType, splash.id)
        }
    }

    fun release() {
        // Cleared first: every callback returns early on a null observer, so late answers reach
        // nothing.
        observer = null
        dataSource.cancelRequests()
        dataSource.clearCache()
    }

    companion object {
        private const val OWN_AD = "ZIYING"
    }
}
