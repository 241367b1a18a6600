/*
 * Fetches splash data from the network and keeps the last JSON in SQLite. requestSplash posts a
 * signed multipart request through OkGo and reports the result through RequestCallback. Each
 * request carries one shared tag, so cancelRequests can drop them all at once. saveCache and
 * getCachedResponse each set up the shared JsonCacheHelper if it does not exist yet, and whichever
 * runs first creates it. getCachedResponse parses the stored row with Gson. clearCache only closes
 * the database and leaves the stored row in place.
 */
package com.vallelia.news.splashlibrary.network

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.vallelia.news.splashlibrary.ad.AdCallback
import com.vallelia.news.splashlibrary.api.SplashDataSource
import com.vallelia.news.splashlibrary.bean.BeanResponse
import com.vallelia.news.splashlibrary.database.DebugFlags
import com.vallelia.news.splashlibrary.database.JsonCacheHelper
import com.vallelia.news.splashlibrary.loader.SplashLoader
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.sign.util.SignUtil
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class SplashNetworkDataSource : SplashDataSource() {

    private val tag: String =  "SplashResponse"
    /**
     * Stays null until the first save or read, so clearCache does nothing before either has run.
     */
    private var cacheHelper: JsonCacheHelper? = null

    override fun cancelRequests() {
        OkGo.getInstance().cancelTag(tag);
    }

    override fun requestSplash(context: Context, url: String, channel: String, packageName: String, version: String, callback: AdCallback) {
        try {
            // Each request gets a new client with 4-second read, connect and write timeouts.
            val builder = OkHttpClient.Builder()
            builder.readTimeout(4, TimeUnit.SECONDS)
            builder.connectTimeout(4, TimeUnit.SECONDS)
            builder.writeTimeout(4, TimeUnit.SECONDS)
            // Full request and response bodies are logged only when the debug flag is on.
            if (DebugFlags.debugEnabled) {
                Log.e("DOSPLASH", "channel:$channel version:$version packageName:$packageName")
                val logging = HttpLoggingInterceptor("DOSPLASH")
                logging.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
                logging.setColorLevel(Level.INFO)
                builder.addInterceptor(logging)
            }
            val appId = "YOUR_APP_ID"
            val appKey = "YOUR_APP_KEY"
            // The time in seconds goes both into the signature and into the appTime parameter, so
            // the server sees the same value in each.
            val appTime = System.currentTimeMillis() / 1000
            val appSign = SignUtil.getAppSign(appId, appKey, appTime)
            // The current time in milliseconds is appended directly to the given URL, so every
            // request URL is different.
            val requestUrl = url + System.currentTimeMillis()
            // With no caching and no retries, each request produces exactly one success or failure
            // through RequestCallback.
            OkGo.post<String>(requestUrl)
                .tag(tag)
                .cacheMode(CacheMode.NO_CACHE)
                .retryCount(0)
                .isMultipart(true)
                .params("appId", appId)
                .params("appSign", appSign)
                .params("appTime", appTime.toString())
                .params("channel", channel)
                .params("packageName", packageName)
                .params("version", version)
                .client(builder.build())
                .execute(RequestCallback(callback))
        } catch (e: UnsupportedEncodingException) {
            // Only an encoding failure while building the request is caught here, and it goes to
            // the same onFailure path as a network error.
            e.printStackTrace()
            val msg = "UnsupportedEncodingException:msg=" + e.message
            (callback as SplashLoader.RequestListener).onFailure(msg)
        }
    }

    override fun saveCache(context: Context, json: String): Boolean {
        // Any exception while opening the database or writing to it makes this return false
        // instead of throwing.
        return try {
            if (cacheHelper == null) {
                cacheHelper = JsonCacheHelper.getOrCreate(context, JsonCacheHelper.dbName, null, JsonCacheHelper.dbVersion)
            }
            cacheHelper!!.saveJson(json)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getCachedResponse(context: Context): BeanResponse? {
        if (cacheHelper == null) {
            cacheHelper = JsonCacheHelper.getOrCreate(context, JsonCacheHelper.dbName, null, JsonCacheHelper.dbVersion)
        }
        return try {
            val gson = Gson()
            cacheHelper?.let {
                // Queries by literal table and column names, which must match the private
                // constants in JsonCacheHelper.
                val cursor = it.readableDatabase.query("JSON_CACHE", null, null, null, null, null, null)
                var json: String? = null
                try {
                    // Only the first row is read, since saveJson keeps at most one.
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndex("JSON")
                        json = cursor.getString(columnIndex)
                    }
                } finally {
                    cursor.close()
                }
                // An empty table returns null, and so does any exception during the query or the
                // Gson parse.
                if (json != null) {
                    gson.fromJson(json, BeanResponse::class.java)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun clearCache() {
        cacheHelper?.let {
            // Only the connection is closed; the cached row remains, and the next access through
            // the helper opens the database again.
            if (it.readableDatabase != null && it.readableDatabase.isOpen) {
                it.readableDatabase.close()
            }
        }
    }

}
