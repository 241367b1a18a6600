/*
 * Shows a web page chosen by a server inside an X5 web view, under a toolbar styled from
 * AppWallConfig. onViewCreated binds the views and applies the config. If the network is up, it
 * calls fetchAppWallData, which sends a GET with the package name, version and manufacturer. A
 * reply with status 1 goes to loadWebPage, which installs the two inner clients and loads the
 * returned URL; other outcomes show a toast, and some also show the refresh view, whose tap
 * repeats the request. System and toolbar back presses both go through handleBack, and the pause,
 * resume and destroy callbacks are forwarded to the web view.
 */
package com.bratalia.appwall

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.util.NetworkUtils
import com.zenvivel.umlibrary.UMPostUtils
import com.zenvivel.webview.x5.X5WebView
import com.google.gson.Gson
import com.bratalia.appwall.bean.AppWallBean
import com.bratalia.appwall.config.AppWallConfig
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit
import lib.app.util.AppInfoUtils
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.GetRequest
import okhttp3.OkHttpClient

class AppWallFragment : Fragment() {
    /**
     * Assigned in onViewCreated; onPause, onResume and onDestroy call it, so they rely on the view
     * having been created first.
     */
    private lateinit var webView: X5WebView
    private lateinit var backButton: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var toolbarLayout: RelativeLayout
    private lateinit var settingButton: ImageView
    private lateinit var titleView: TextView
    private lateinit var refreshView: TextView

    private val gson = Gson()
    /**
     * Resolved on the first request through getString, so the fragment must be attached by then;
     * the query is appended directly after the trailing "?".
     */
    private val apiUrl by lazy { getString(R.string.server_url) + "api/Recommendation/getinfo?" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_app_wall, container, false)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are read once and captured by the refresh listener, so a retry sends the
        // same package name and version.
        val activity = requireActivity()
        val packageName = activity.packageName
        val versionName = AppInfoUtils.getVersion(activity).toString()

        webView = view.findViewById(R.id.app_wall_x5)
        progressBar = view.findViewById(R.id.webview_progressbar)
        backButton = view.findViewById(R.id.app_wall_back)
        settingButton = view.findViewById(R.id.app_wall_setting)
        toolbarLayout = view.findViewById(R.id.app_wall_toolbar)
        // Color.parseColor throws IllegalArgumentException when the configured string is not a
        // valid color, and nothing here catches it.
        toolbarLayout.setBackgroundColor(Color.parseColor(AppWallConfig.getInstance().getToolbarColor()))
        refreshView = view.findViewById(R.id.app_wall_refresh)
        refreshView.setOnClickListener {
            val cname = Build.MANUFACTURER
            fetchAppWallData(cname, versionName, packageName)
        }
        titleView = view.findViewById(R.id.app_wall_title)
        titleView.setTextColor(Color.parseColor(AppWallConfig.getInstance().getTitleColor()))
        titleView.text = AppWallConfig.getInstance().getTitle()

        // Hidden buttons use INVISIBLE rather than GONE, so they keep their space in the toolbar.
        if (AppWallConfig.getInstance().isShowBack()) {
            backButton.visibility = View.VISIBLE
            backButton.setImageResource(AppWallConfig.getInstance().getBackIcon())
            backButton.setOnClickListener { handleBack() }
        } else {
            backButton.visibility = View.INVISIBLE
        }

        if (AppWallConfig.getInstance().isShowSetting()) {
            settingButton.visibility = View.VISIBLE
            settingButton.setImageResource(AppWallConfig.getInstance().getSettingIcon())
            settingButton.setOnClickListener {
                try {
                    val intent = Intent()
                    // Targets a fixed class name inside the host package; if that activity is
                    // missing, the exception is caught and only printed.
                    intent.setClassName(packageName, "com.welrerel.enword.ui.my.AboutActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            settingButton.visibility = View.INVISIBLE
        }

        // Without a connection no request is made, and only a toast appears.
        if (NetworkUtils.isNetworkConnected(activity)) {
            val cname = Build.MANUFACTURER
            fetchAppWallData(cname, versionName, packageName)
        } else {
            Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show()
        }

        // Tied to viewLifecycleOwner, so it is removed with the view; being enabled, it takes
        // every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * Each call builds its own OkHttpClient with 20 second timeouts. For example, package "a.b",
     * version "1.0" and manufacturer "X" give apiUrl + "bname=a.b&edition=1.0&cname=X", with the
     * values appended as they are.
     */
    private fun fetchAppWallData(cname: String, version: String, packageName: String) {
        try {
            val httpclientBuilder = OkHttpClient.Builder()
            httpclientBuilder.readTimeout(20, TimeUnit.SECONDS)
            httpclientBuilder.connectTimeout(20, TimeUnit.SECONDS)
            httpclientBuilder.writeTimeout(20, TimeUnit.SECONDS)
            val query = "bname=$packageName" +
                    "&edition=$version" +
                    "&cname=$cname"

            Log.e("AppWall", "cname:$cname version:$version packageName:$packageName")

            val url = apiUrl + query

            // NO_CACHE plus a retry count of zero means each call makes exactly one network
            // attempt.
            GetRequest<String>(url)
                .cacheMode(CacheMode.NO_CACHE)
                .retryCount(0)
                .client(httpclientBuilder.build())
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // An answer that comes after the user left the screen is dropped.
                        if (!isAdded) return
                        try {
                            val respBody = response?.body()
                            if (respBody != null) {
                                // Malformed JSON throws, and an empty body makes Gson return null
                                // so reading status throws; both cases land in the catch below and
                                // show the busy message.
                                val bean = gson.fromJson(respBody, AppWallBean::class.java)
                                // Only status 1 counts as success; any other status shows the
                                // refresh view and the server's msg text.
                                if (bean.status == 1) {
                                    refreshView.visibility = View.GONE
                                    loadWebPage(bean)
                                } else {
                                    refreshView.visibility = View.VISIBLE
                                    Toast.makeText(requireActivity(), bean.msg, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                refreshView.visibility = View.VISIBLE
                                Toast.makeText(requireActivity(), "服务繁忙 请稍后再试", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            refreshView.visibility = View.VISIBLE
                            Toast.makeText(requireActivity(), "服务繁忙 请稍后再试", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // Unlike the paths in onSuccess, this leaves the refresh view's visibility
                        // unchanged.
                        if (!isAdded) return
                        Toast.makeText(requireActivity(), "服务繁忙 请稍后再试", Toast.LENGTH_SHORT).show()
                    }
                })
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun loadWebPage(bean: AppWallBean) {
        // Fresh clients are installed on each successful fetch, replacing any set by an earlier
        // one.
        webView.webViewClient = AppWallWebViewClient()
        webView.webChromeClient = AppWallChromeClient()
        webView.loadUrl(bean.data.url)
    }

    /**
     * Shared by the toolbar button and the system back callback: it walks back through the web
     * view's history and finishes the activity only when none is left.
     */
    private fun handleBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    inner class AppWallWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.canGoBack()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Market links open in the store app and the click is reported
            if (url != null && url.startsWith("market:")) {
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK starts the store activity in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

                val map = mutableMapOf<String, String>()
                map["url"] = url
                // Uses requireActivity, so a market link reached after the fragment is detached
                // would throw here.
                UMPostUtils.onEventMap(requireActivity().applicationContext, "in_app_wall_click", map)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class AppWallChromeClient : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            // Any value below 100 makes the bar visible again, so each new page load shows it
            // until that page reaches 100.
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
        }
    }
}
