/*
 * Adapts OkGo's string callback to the splash loader's request listener. A non-null response body
 * goes to onSuccess; an HTTP error, or a body that is null, goes to onFailure with a message
 * naming the status code or the null body.
 */
package com.vallelia.news.splashlibrary.network

import com.vallelia.news.splashlibrary.ad.AdCallback
import com.vallelia.news.splashlibrary.loader.SplashLoader
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * On every outcome the given AdCallback is cast to SplashLoader.RequestListener, so the callback
 * must implement that type.
 */
internal class RequestCallback(private val callback: AdCallback?) : StringCallback() {
    override fun onError(response: Response<String>?) {
        super.onError(response)
        val responseCode = response!!.code()
        val msg = "FaildException:code=$responseCode"
        (callback as SplashLoader.RequestListener).onFailure(msg)
    }

    override fun onSuccess(response: Response<String>?) {
        val responseStr = response?.body()
        if (responseStr != null) {
            (callback as SplashLoader.RequestListener).onSuccess(responseStr)
        } else {
            (callback as SplashLoader.RequestListener).onFailure("FaildException: response.body() is Null")
        }

    }
}
