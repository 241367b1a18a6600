/*
 * Runs a splash screen inside the builder's container and ends it through one place,
 * onStateChanged. Construction inflates splash_layout, fills in the app icon and label, wires the
 * skip button and attaches a SplashStateListener. checkNetworkAndStart must come next: it either
 * fails at once or starts the listener and a six-second countdown. While the countdown runs, the
 * SplashObserver overrides can show a self-hosted image with a download or web click action, or
 * hand the slot to a vendor SDK. Countdown, state, skipped and the single Handler are shared by
 * every path and decide which builder callback fires.
 */
package com.vallelia.news.splashlibrary.builder

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import api.download.API_DownloadMgr
import api.txSplash.Splash_API_BD
import api.txSplash.Splash_API_KS
import api.txSplash.Splash_API_TT
import api.txSplash.Splash_API_TX
import api.webview.API_WebView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvivel.umlibrary.UMPostUtils
import com.vallelia.news.splashlibrary.R
import com.vallelia.news.splashlibrary.api.SplashObserver
import com.vallelia.news.splashlibrary.database.DebugFlags
import com.vallelia.news.splashlibrary.controller.SplashStateListener

import java.io.File

import common.util.web.BrowserUtils

class SplashPresenter constructor(private val splashBuilder: SplashBuilder) : SplashObserver {
    /**
     * The countdown is counted in ticks of tickInterval ms. Vendor error handlers also read it: at
     * 2 or more they ask for a fallback, below 2 they fail the splash.
     */
    private var countdown = 6; private val tickInterval = 1000;
    /**
     * skipped is set only by the skip button and keeps vendor dismiss callbacks from reporting
     * success. state is what the countdown reports when it reaches zero.
     */
    private var skipped = false; private var state = "SplashSuccess"
    /**
     * Kept as one instance so that removeCallbacks(countdownTask) can cancel ticks that are
     * already posted.
     */
    private val countdownTask: Runnable = CountdownTask();
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the presenter
     * must be built on a thread that has one, normally the main thread.
     */
    private val handler = Handler(); private var listener: SplashStateListener? = null
    private lateinit var inflater: LayoutInflater; private lateinit var splashView: View
    private lateinit var appIcon: ImageView; private lateinit var adImage: ImageView
    private lateinit var idoImage: ImageView; private lateinit var appName: TextView
    private lateinit var skipButton: TextView; private lateinit var bottomLayout: LinearLayout
    private lateinit var otherLayout: ViewGroup


    /**
     * Order matters here: views are looked up and filled before listener.attach and before the
     * view is added to the container, so it is complete when it appears.
     */
    init {
        if (listener == null) {
            listener = SplashStateListener()
        }
        inflater = LayoutInflater.from(splashBuilder.activity);
        // With a null root, the layout_ attributes on the layout's root are ignored, and addView
        // below applies the container's default layout params.
        splashView = inflater.inflate(R.layout.splash_layout, null);
        appIcon = splashView.findViewById(R.id.bottom_appIcon)
        val packageName = context.packageName
        var bitmap: Bitmap? = null
        // A missing package, or an icon that is no bitmap (an adaptive or vector icon), leaves the
        // bitmap null and the icon view empty.
        try {
            val manager = context.packageManager
            bitmap = (manager.getApplicationInfo(packageName, 0).loadIcon(manager) as? BitmapDrawable)?.bitmap
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        appIcon.setImageBitmap(bitmap)
        adImage = splashView.findViewById(R.id.GGImg); idoImage = splashView.findViewById(R.id.idoImg)
        appName = splashView.findViewById(R.id.bottom_appName); skipButton = splashView.findViewById(R.id.skipText);
        bottomLayout = splashView.findViewById(R.id.bottomLayout); otherLayout = splashView.findViewById(R.id.otherLayout);
        bindSkipButton()
        val label = try {
            // The label is read through labelRes. An app whose label is a literal string has
            // labelRes 0, so getString throws, the catch yields null, and the name view stays
            // empty.
            context.resources.getString(context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo.labelRes)
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
        this.appName.text = label;
        // Without full screen, the bottom app name shows and idoImage is hidden. In full screen,
        // only idoImage is made visible, and appName keeps its layout visibility.
        if (!splashBuilder.isFullScreen) {
            idoImage.visibility = View.GONE; this.appName.visibility = View.VISIBLE;
        } else
            idoImage.visibility = View.VISIBLE;
        listener?.attach(this); splashBuilder.container.addView(splashView);
    }

    /**
     * This throws if the builder's activity is null. It returns the application context, so Glide
     * loads and analytics are not tied to the activity lifecycle.
     */
    override val context: Context
        get() = splashBuilder.activity!!.applicationContext

    /**
     * Called once an ad becomes visible. The bottom bar is hidden only when the builder's
     * isShowSkip is true.
     */
    private fun hideBottomLayout() {
        if (splashBuilder.isShowSkip) {
            bottomLayout.visibility = View.GONE
        }
    }

    private inner class SkipClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // skipped is set before onStateChanged, so a vendor dismiss arriving later cannot also
            // report SplashSuccess.
            skipped = true; UMPostUtils.onEvent(context, "flash_skip"); onStateChanged("SplashSkip")
        }
    }

    private fun bindSkipListener() {
        skipButton.setOnClickListener(SkipClickListener())
    }

    private fun bindSkipButton() {
        skipButton.setOnClickListener(SkipClickListener())
    }

    /**
     * Every ending goes through here. The countdown is cancelled first so that a pending tick
     * cannot report a second state. A string matching no branch calls no callback but still
     * releases.
     */
    private fun onStateChanged(newState: String) {
        handler.removeCallbacks(countdownTask)
        when (newState) {
            "SplashClick" -> splashBuilder.callback.onClick(); "SplashFail" -> splashBuilder.callback.onAdFailed()
            "SplashSkip" -> splashBuilder.callback.onSkip(); "SplashSuccess" -> splashBuilder.callback.onAdLoaded()
        }
        try {
            // removeCallbacksAndMessages(null) also drops delayed click runnables still pending on
            // this handler, so a click posted after an earlier ending never reports.
            listener?.release(); handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            // The top stack frame's file, line and method are joined into one string and sent as
            // detachError under flash_failed.
            e.printStackTrace(); val stackTraceElement = e.stackTrace[0];
            val fileName = stackTraceElement.fileName;
            val lineNumber = stackTraceElement.lineNumber; val methodName = stackTraceElement.methodName;
            val error = "File=$fileName-Line=$lineNumber-Method=$methodName";
            val map = HashMap<String, String>(); map["detachError"] = error;
            UMPostUtils.onEventMap(context, "flash_failed", map)
        }
    }

    // Counts the skip button down once per interval and finishes with the pending state at zero.
    private inner class CountdownTask : Runnable {
        /**
         * Trace from 6: the immediate post shows 5, then 4, 3, 2, 1 and 0 at one-second steps. The
         * run at about six seconds finds 0 and ends with the pending state.
         */
        override fun run() {
            if (countdown != 0) {
                countdown--; updateCountdown(countdown); handler.postDelayed(this, tickInterval.toLong())
            } else onStateChanged(state)
        }
    }

    private fun updateCountdown(remainingTime: Int) {
        // This writes back the value the caller just set. The label shows the remaining count next
        // to the skip text.
        countdown = remainingTime
        skipButton.text = String.format("跳过 %d", remainingTime)
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A null manager or a null array counts
     * as no network.
     */
    private fun isNetworkConnected(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connMgr != null) {
            val networkInfoArray = connMgr.allNetworkInfo
            if (networkInfoArray != null) {
                for (info in networkInfoArray) {
                    if (info.state == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun checkNetworkAndStart() {
        if (isNetworkConnected()) {
            // listener!! holds because init always assigns it. The countdown starts alongside ad
            // loading and, unless an ad callback cancels it, ends the splash after six seconds
            // with state.
            UMPostUtils.onEvent(context, "flash_start"); listener!!.start(); handler.post(countdownTask)
        } else {
            UMPostUtils.onEvent(context, "no_internet"); Log.e("DOSPLASH", "No NetWork"); onStateChanged("SplashFail")
        }
    }

    /**
     * Glide is asked for a Drawable, not a Bitmap, so animated images arrive as GifDrawable. On
     * success the countdown keeps running, so a self-hosted image ends by countdown, skip or
     * click.
     */
    override fun loadAdImage(url: String, id: String) {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).asDrawable()
        requestBuilder.load(url)
        requestBuilder.listener(object :
            RequestListener<Drawable> {
            // Returning false lets Glide still place the resource into adImage.
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Showing the skip button, hiding idoImage and rebinding skip happen only once the
                // image is ready, so a failed load never exposes them.
                skipButton.visibility = View.VISIBLE; idoImage.visibility = View.GONE;
                bindSkipListener(); hideBottomLayout(); val map = HashMap<String, String>();
                map["AdId"] = id; UMPostUtils.onEventMap(context, "flash_show", map);
                try {
                    // Animated images play only once.
                    if (resource !is BitmapDrawable) {
                        // Any drawable that is neither a BitmapDrawable nor a GifDrawable makes
                        // this cast throw, and the catch leaves it playing as is.
                        val gifDrawable: GifDrawable? = resource as GifDrawable?
                        gifDrawable?.setLoopCount(1);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                state = "SplashSuccess"
                return false
            }

            // A failed image load ends the splash as SplashFail through reportFailure, while
            // returning false lets Glide apply its own error handling to adImage.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                Log.e(
                    "DOSPLASH",
                    context.getString(R.string.loadimgerror)
                ); reportFailure("flash_ziying_failed"); return false
            }
        })
        requestBuilder.into(adImage)
    }

    /**
     * A click logs flash_click keyed by the ad type's string form, ends the splash as SplashClick
     * before any work begins, then starts an APK download or opens the URL.
     */
    override fun setupDownloadClick(
        fileUrl: String,
        titleName: String,
        packageName: String,
        iconUrl: String,
        adType: Int,
        id: String
    ) {
        adImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val map = HashMap<String, String>();
                map[adType.toString()] = id;
                UMPostUtils.onEventMap(context, "flash_click", map);
                onStateChanged("SplashClick")
                if (API_DownloadMgr.getInstance() != null) {
                    // Downloads go to a fixed folder under the external storage root, which is
                    // created if missing.
                    val saveFolder =
                        Environment.getExternalStorageDirectory().toString() + File.separator + "IBOX/download/";
                    val folder = File(saveFolder);
                    if (!folder.exists())
                        folder.mkdirs();
                    val saveFile = File(
                        folder,
                        File(packageName).name + "_" + (System.currentTimeMillis() / 1000).toString() + ".apk"
                    )
                    // If the canonical target does not lie inside the download folder, no file is
                    // written and the URL opens in a browser view instead.
                    if (!saveFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                        BrowserUtils.startBrowserWebview(splashBuilder.activity, fileUrl)
                        return
                    }
                    val saveFileName = saveFile.path;
                    // The download manager receives the URL, title, target path, package and icon,
                    // tagged as a Flash download and tied to the builder's activity.
                    API_DownloadMgr.getInstance()
                        .addNewDownload(fileUrl, titleName, saveFileName, packageName, iconUrl, true, null, API_DownloadMgr.DL_TYPE.Flash, splashBuilder.activity)
                } else BrowserUtils.startBrowserWebview(splashBuilder.activity, fileUrl)
            }
        })
    }

    /**
     * Same click reporting and SplashClick ending as the download case. The in-app web view is
     * used when its singleton exists, otherwise a browser view.
     */
    override fun setupWebClick(url: String, adType: Int, id: String) {
        adImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val map = HashMap<String, String>();
                map[adType.toString()] = id;
                UMPostUtils.onEventMap(context, "flash_click", map);
                onStateChanged("SplashClick")
                if (API_WebView.getInstance() != null) API_WebView.getInstance()
                    .startWebViewActivity(splashBuilder.activity, url)
                else BrowserUtils.startBrowserWebview(splashBuilder.activity, url)
            }
        })
    }

    /**
     * Shared failure path for image and vendor errors: logs, reports the message under
     * flash_failed with key error, and ends as SplashFail.
     */
    override fun reportFailure(msg: String) {
        Log.e("DOSPLASH", msg);
        val map = HashMap<String, String>();
        map["error"] = msg;
        UMPostUtils.onEventMap(context, "flash_failed", map); onStateChanged("SplashFail")
    }

    /**
     * The flag picks a vendor SDK. An unknown flag does nothing, so the countdown ends the splash.
     * clicked belongs to this call and is shared by its callbacks, so after a click a dismiss
     * reports nothing and only the delayed SplashClick fires.
     */
    override fun loadVendorSplash(flag: String) {
        var clicked = false
        when (flag) {
            "TOUTIAO" -> {
                var splashTT = Splash_API_TT.getInstance()
                if (splashTT != null)
                    splashTT.LoadSplash(
                        splashBuilder.activity,
                        splashBuilder.slotId,
                        splashBuilder.posId,
                        DebugFlags.debugEnabled,
                        object : Splash_API_TT.SplashListener {
                            // A timeout is both logged as its own event and ended as a failure
                            // through reportFailure.
                            override fun onTimeout() {
                                UMPostUtils.onEvent(context, "jrtt_timeout"); reportFailure("jrtt_timeout")
                            }

                            override fun onError(code: Int, message: String?) {
                                Log.e("DOSPLASH", "JRTTError:$code $message")
                                val errorMsg = code.toString() + ":" + message
                                val map = HashMap<String, String>();
                                map["error"] = errorMsg;
                                UMPostUtils.onEventMap(context, "jrtt_pullfaild", map)
                                // Fall back to another source only while enough countdown remains.
                                if (countdown >= 2) {
                                    listener?.showFallback()
                                } else {
                                    reportFailure("JRTTFail Time is less than 2 seconds")
                                }
                            }

                            // The SDK supplies its own view, which replaces otherLayout's content.
                            // The countdown and own skip button are removed, so the SDK's
                            // callbacks decide when the splash ends.
                            override fun onLoaged(view: View?) {
                                UMPostUtils.onEvent(context, "jrtt_pullsucceed")
                                skipButton.visibility = View.GONE
                                handler.removeCallbacks(countdownTask)
                                hideBottomLayout()
                                otherLayout.removeAllViews()
                                otherLayout.addView(view)
                            }

                            override fun onTimeOver() {
                                // The clicked and skipped guards keep a click or skip that already
                                // ended the splash from also reporting success.
                                if (!clicked && !skipped) onStateChanged("SplashSuccess")
                            }

                            override fun onShow(view: View?, type: Int) {
                                UMPostUtils.onEvent(context, "jrtt_show")
                            }

                            override fun onClicked(view: View?, type: Int) {
                                UMPostUtils.onEvent(context, "jrtt_click"); clicked = true
                                // clicked is set at once, but SplashClick fires 500 ms later. If
                                // another ending runs first, its removeCallbacksAndMessages drops
                                // this runnable.
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        onStateChanged("SplashClick")
                                    }
                                }, 500)
                            }

                            override fun onSkip() {
                                UMPostUtils.onEvent(context, "jrtt_skip")
                                onStateChanged("SplashSkip")
                            }
                        })
                else {
                    Log.e("DOSPLASH", "No JRTT SDK")
                    // With no SDK instance, the listener is asked for a fallback right away, with
                    // no countdown check.
                    listener?.showFallback()
                }
            }
            "KS" -> {
                var splashKS = Splash_API_KS.getInstance()
                if (splashKS != null)
                    // Unlike the first vendor, this SDK renders straight into otherLayout.
                    splashKS.loadSplashKS(
                        splashBuilder.activity,
                        otherLayout,
                        splashBuilder.ksNativePosID,
                        object : Splash_API_KS.SplashListener {
                            override fun onLoaded() {
                                // The skip button is hidden on load, but the countdown keeps
                                // running until onPresent cancels it.
                                skipButton.visibility = View.GONE
                                UMPostUtils.onEvent(context, "ks_pullsucceed")
                            }


                            override fun onPresent() {
                                UMPostUtils.onEvent(context, "ks_show")
                                handler.removeCallbacks(countdownTask)
                                hideBottomLayout()
                            }

                            override fun onFailed(error: Int, msg: String) {
                                Log.e("DOSPLASH", "KSError:$error $msg")
                                val errorMsg = error.toString() + ":" + msg
                                val map = HashMap<String, String>()
                                map["error"] = errorMsg
                                UMPostUtils.onEventMap(context, "ks_pullfailed", map)
                                // Same two-tick threshold as the other vendors: a fallback only if
                                // at least two countdown ticks remain.
                                if (countdown >= 2) {
                                    listener?.showFallback()
                                } else {
                                    reportFailure("KSFail Time is less than 2 seconds")
                                }
                            }

                            override fun onDismissed() {
                                if (!clicked && !skipped) onStateChanged("SplashSuccess")
                            }

                            override fun onClick() {
                                clicked = true
                                UMPostUtils.onEvent(context, "ks_click")
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        Log.e("DOSPLASH", "onClick")
                                        onStateChanged("SplashClick")
                                    }
                                }, 500)
                            }

                            override fun onSkipped() {
                                onStateChanged("SplashSkip")
                            }
                        })
                else
                    listener?.showFallback()
            }
            "GDT", "FIRST_GDT" -> {
                var splashTX = Splash_API_TX.getInstance()
                if (splashTX != null)
                    // The presenter's skipButton is handed to the SDK, which onPresent makes
                    // visible again. This listener has no skip callback, so a skip here ends
                    // through onDismissed.
                    splashTX.SplashTx(
                        splashBuilder.activity,
                        otherLayout,
                        skipButton,
                        splashBuilder.channel,
                        object : Splash_API_TX.SplashListener {
                            override fun onDismissed() {
                                // gdt_show is logged at dismissal, and success is reported only if
                                // no click or skip happened.
                                UMPostUtils.onEvent(context, "gdt_show"); if (!clicked && !skipped) onStateChanged(
                                    "SplashSuccess"
                                )
                            }

                            override fun onLoaded() {
                                UMPostUtils.onEvent(context, "gdt_pullsucceed")
                            }

                            override fun onPresent() {
                                handler.removeCallbacks(countdownTask)
                                skipButton.visibility = View.VISIBLE
                                hideBottomLayout()
                            }

                            override fun onFailed(adError: String, msg: String) {
                                Log.e("DOSPLASH", "GDTFail:$adError:$msg")
                                val errorMsg = adError + ":" + msg
                                val map = HashMap<String, String>()
                                map["error"] = errorMsg
                                UMPostUtils.onEventMap(context, "gdt_pullfailed", map)
                                if (countdown >= 2) {
                                    listener?.showFallback()
                                } else {
                                    reportFailure("GdtFail Time is less than 2 seconds")
                                }
                            }

                            override fun onClick() {
                                clicked = true
                                UMPostUtils.onEvent(context, "gdt_click")
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        Log.e("DOSPLASH", "onClick")
                                        onStateChanged("SplashClick")
                                    }
                                }, 500)
                            }
                        })
                else {
                    Log.e("DOSPLASH", "No GDT SDK")
                    listener?.showFallback()
                }
            }
            "BAIDU" -> {
                var splashBD = Splash_API_BD.getInstance()
                if (splashBD != null)
                    // This SDK also receives the builder's skip text and image URL besides the
                    // container.
                    splashBD.LoadSplash(
                        splashBuilder.activity,
                        otherLayout,
                        splashBuilder.skipText,
                        splashBuilder.imageUrl,
                        object : Splash_API_BD.SplashListener {


                            // Closing the landing page is ignored; the splash ends through the
                            // other callbacks.
                            override fun onLpClosed() {
                            }

                            override fun onFailed(errorCode: String?) {
                                // A null error code becomes the text "null" in the report.
                                val errorMsg = errorCode.toString()
                                val map = HashMap<String,String>()
                                map["error"] = errorMsg
                                UMPostUtils.onEventMap(context,"bd_pullfailed",map)
                                if (countdown >= 2) {
                                    listener?.showFallback()
                                } else {
                                    reportFailure("BDFail Time is less than 2 seconds")
                                }
                            }

                            override fun onPresent() {
                                UMPostUtils.onEvent(context,"bd_pullsucceed")
                                // Presentation stops the countdown, so from here only dismiss,
                                // click or failure end the splash.
                                handler.removeCallbacks(countdownTask)
                                hideBottomLayout()
                            }

                            override fun onDismissed() {
                                if (!clicked && !skipped) onStateChanged("SplashSuccess")
                            }

                            override fun onClick() {
                                clicked = true
                                UMPostUtils.onEvent(context,"bd_click")
                                // Same delayed click as the other vendors: clicked blocks the
                                // dismiss success, and the ending follows 500 ms later.
                                handler.postDelayed(object: Runnable{
                                    override fun run() {
                                        Log.e("DOSPLASH","onClick"); onStateChanged("SplashClick")
                                    }
                                },500)
                            }

                        })
                else
                    listener?.showFallback()
            }
        }
    }

}
