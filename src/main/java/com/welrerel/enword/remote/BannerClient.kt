package com.welrerel.enword.remote

import android.content.Context

/**
 * Fetches the home banners; answers arrive off the main thread.
 */
class BannerClient(context: Context) {

    /**
     * onError gets the status as text, as "502", when the server refuses; otherwise the failure's
     * text.
     */
    interface BannerCallback {
        fun onError(msg: String)
        fun onSuccess(json: String)
    }

    /** The banner list (JSON of ResponseData<List<BannerDo>>). */
    fun queryBanner(cb: BannerCallback) =
        ServerClient.post("banner/list", emptyMap(), cb::onSuccess, cb::onError)
}
