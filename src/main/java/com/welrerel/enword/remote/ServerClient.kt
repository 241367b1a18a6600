package com.welrerel.enword.remote

import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.db.entity.ResponseData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Posts form fields to the app's server (R.string.server_url). The answer arrives on an OkHttp
 * thread, not the main thread: the reply text on success, otherwise the server's message and
 * status (502 when it refuses), or the failure and code 0 when it does not answer.
 */
internal object ServerClient {
    /**
     * One client for every call, so all calls share its connection pool and threads.
     */
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * The URL is server_url with path appended as is, so "banner/list" needs server_url to end
     * with "/".
     */
    fun post(path: String, params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String, Int) -> Unit) {
        val form = FormBody.Builder()
        params.forEach { (name, value) -> form.add(name, value) }
        // App.appContext must be set before the first post, or this throws.
        val request = Request.Builder().url(App.appContext!!.getString(R.string.server_url) + path).post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Code 0 marks that no response came; the one-argument post passes the message
                // through only for it.
                onError(e.toString(), 0)
            }

            override fun onResponse(call: Call, response: Response) {
                // OkHttp hands onResponse a non-null body; string() reads all of it and closes it.
                val text = response.body!!.string()
                if (response.isSuccessful) {
                    onSuccess(text)
                } else {
                    // A body that isn't ResponseData JSON gives null, so the message falls back to
                    // "" and only the code tells what happened.
                    val reply = runCatching { gson.fromJson(text, ResponseData::class.java) }.getOrNull()
                    onError(reply?.errorMsg ?: "", response.code)
                }
            }
        })
    }

    /** The same for callbacks that take only a message: a refusal gives its status, as "502". */
    fun post(path: String, params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) =
        post(path, params, onSuccess) { msg, code -> onError(if (code == 0) msg else code.toString()) }
}
