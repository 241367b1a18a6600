/*
 * Sets out what a splash data source must provide: fetch splash JSON from a URL for a given
 * channel, package and version and deliver the outcome through an AdCallback, store raw JSON
 * locally, read it back parsed as a BeanResponse, and cancel requests still pending.
 */
package com.vallelia.news.splashlibrary.api

import android.content.Context
import com.vallelia.news.splashlibrary.ad.AdCallback
import com.vallelia.news.splashlibrary.bean.BeanResponse

abstract class SplashDataSource {
    /**
     * 请求开屏数据接口，返回是json字符串
     */
    abstract fun requestSplash(context: Context, url: String, channel: String, packageName: String, version: String, callback: AdCallback)

    /**
     * 加载本地开屏缓存数据
     */
    abstract fun getCachedResponse(context: Context): BeanResponse?

    /**
     * 缓存新的开屏数据到本地,缓存成功返回true
     */
    abstract fun saveCache(context: Context, json: String): Boolean

    /**
     * 关闭开屏数据缓存数据库
     */
    abstract fun clearCache()


    /**
     * 取消开屏数据接口请求
     */
    abstract fun cancelRequests()
}
