/*
 * Downloads a URL to a file through OkHttp and asks the media scanner to index saved files.
 * download first creates a fixed folder on external storage, then enqueues the request and streams
 * the response body into the given path. The optional DownloadListener hears success or onFailure
 * from the network callback. scanFile is a separate call made after a file is in place.
 */
package com.welrerel.enword.common

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

object DownloadUtil {
    /**
     * Fixed DCIM/jiaofu folder under the external storage root, ending in a separator so file
     * names can be appended directly.
     */
    val savePath =
        Environment.getExternalStorageDirectory().path + File.separator + "DCIM" + File.separator + "jiaofu" + File.separator
    fun ensureDirExists() {
        val dir = File(savePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    /**
     下载
     */
    fun download(url: String, path: String, listener: DownloadListener?) {
        // Only savePath is created, not the parent folder of path; if that folder is missing,
        // opening the sink fails and onFailure is reported.
        ensureDirExists()
        val startTime = System.currentTimeMillis()
        Log.i("DOWNLOAD", "startTime=" + startTime)
        val request = Request.Builder().url(url).build()
        // enqueue returns at once; OkHttp runs both callbacks on its own background thread, so
        // listener methods are not called on the main thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                listener?.onFailure()
            }

            override fun onResponse(call: Call, response: Response) {
                var sink: BufferedSink? = null
                // An error status saves nothing and is reported as a failure.
                if (!response.isSuccessful) {
                    response.close()
                    listener?.onFailure()
                    return
                }
                try {
                    // If the file cannot be opened the response is closed and onFailure is
                    // reported.
                    sink = File(path).sink().buffer()
                } catch (e: Exception) {
                    e.printStackTrace()
                    response.close()
                    listener?.onFailure()
                    return
                }
                try {
                    // The whole body is streamed into the file; any read or write error lands in
                    // the catch, reports onFailure and leaves the partly written file in place.
                    sink.writeAll(response.body!!.source())
                    sink.close()
                    listener?.success()
                    val endTime = System.currentTimeMillis()
                    Log.i("DOWNLOAD", "totalTime=" + (endTime - startTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onFailure()
                } finally {
                    sink.close()
                }
            }
        })
    }

    private object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    /**
     显示到相册
     */
    fun scanFile(context: Context, fileName: String) {
        // An empty name returns without starting a scan.
        if (TextUtils.isEmpty(fileName)) {
            return
        }
        // fileName must be a full path; with null MIME types the scanner infers the type from the
        // file extension.
        MediaScannerConnection.scanFile(context, arrayOf(fileName), null, ScanListener)
    }

    interface DownloadListener {
        fun success()
        fun onFailure()
    }
}
