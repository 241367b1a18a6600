/*
 * Shows a WeChat QR code image with back, save-and-open-WeChat and retry buttons, each wired
 * through VipHelpButtonListener by an action constant. To load the code, loadQrcode first makes
 * sure storage permissions are held, asking for them on API 23 and up, and then queries
 * AccountManager. WxQrQueryCallback parses the reply, sets the shared App.qrcodePath and either
 * downloads the image or reuses the file already there. The image is then decoded onto the screen,
 * and the retry layout is hidden on success or shown on any failure. Each resume also posts
 * VipCodeCheckTask after a 500 ms delay.
 */
package com.welrerel.enword.ui.my

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.ApplicationQRcodeEntity
import com.welrerel.enword.common.DownloadUtil
import com.welrerel.enword.common.EmojiChecker
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import com.tools.permissions.library.DOPermissions
import lib.logger.core.LogUtils
import java.io.File

/**
 * @Description: VIP帮助界面
 */
class VipHelpActivity : BaseActivity(), DOPermissions.DOPermissionsCallbacks {
    /**
     * loadQrcode checks and requests both entries together by index 0 and 1.
     */
    private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    var gson = Gson()

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so tasks
     * posted in onResume run on that thread.
     */
    private var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_help)
        findViewById<ImageView>(R.id.back_img).setOnClickListener(VipHelpButtonListener(VipHelpButtonListener.BACK, this))
        findViewById<Button>(R.id.save_and_openwx).setOnClickListener(VipHelpButtonListener(VipHelpButtonListener.SAVE_AND_OPENWX, this))
        UMPostUtils.onEvent(this, "how_get_vip_page_show")

        // No query is made here; a path left from an earlier load is shown, and a path whose file
        // cannot be decoded shows the retry layout.
        showQrcodeImage()
        findViewById<LinearLayout>(R.id.retry_layout).setOnClickListener(VipHelpButtonListener(VipHelpButtonListener.RETRY, this))
    }

    //申请权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DOPermissions.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, including the return from WeChat opened by the download
        // callback.
        handler.postDelayed(VipCodeCheckTask(this), 500)
    }

    /**
     * 加载二维码
     * @param openWx 是否打开微信（true 打开微信）
     */
    private fun loadQrcode(openWx: Boolean) {
        var hasPermissions = true
        // Below API 23 storage permissions are granted at install, so hasPermissions stays true
        // and the query runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!DOPermissions.getInstance().hasPermissions(this, storagePermissions[0], storagePermissions[1])) {
                hasPermissions = false
                // The answer comes back through onRequestPermissionsResult and DOPermissions to
                // onPermissionsGranted, which reloads with openWx false.
                DOPermissions.getInstance().requestPermissions(this, "运行程序需要权限", 11, storagePermissions[0], storagePermissions[1])
            }
        }

        if (hasPermissions) {
            AccountManager.getInstance().queryWXQRcode(WxQrQueryCallback(openWx))
        }
    }

    /**
     * The action constant chooses the branch in onClick, and values other than the three constants
     * do nothing.
     */
    internal class VipHelpButtonListener(private val action: Int, private val activity: VipHelpActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                BACK -> activity.finish()
                SAVE_AND_OPENWX -> {
                    UMPostUtils.onEvent(activity, "112version_jumpto_wechat_click")
                    // When saveImage reports false, the code is queried again with openWx true, so
                    // a finished download opens WeChat.
                    if (!EmojiChecker.saveImage(activity, App.qrcodePath)) {
                        //加载二维码(打开微信)
                        activity.loadQrcode(true)
                    }
                    // Sharing does not depend on the save result; it runs whenever App.mediaUri is
                    // set.
                    if (App.mediaUri != null) {
                        EmojiChecker.shareImage(activity, App.qrcodePath,
                                activity.getString(com.zenvivel.toutiaolibrary.R.string.app_name), App.mediaUri)
                    }
                }
                RETRY -> activity.loadQrcode(false)
            }
        }

        companion object {
            const val BACK = 0
            const val SAVE_AND_OPENWX = 1
            const val RETRY = 2
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.d("onPermissionsGranted")
        // The download folder is created before the reload, and this time loadQrcode's permission
        // check passes.
        DownloadUtil.ensureDirExists()
        loadQrcode(false)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.d("onPermissionsDenied")
    }

    internal inner class WxQrQueryCallback
    /**
     * @param openWx 是否打开微信
     */
    (/**
     * 是否打开微信（true 打开微信，false 不打开微信）
     */
            private val openWx: Boolean) : AccountManager.QueryCallback {

        override fun querySuccess(result: String) {
            val qrcodeEntity = gson.fromJson(result, ApplicationQRcodeEntity::class.java)
            //更新二维码
            val qrcodeUrl = qrcodeEntity.data!!.wxQrcodeUrl
            // For a URL ending in /img/qr_1.png, lastIndexOf("/") + 1 points just past the last
            // slash, giving qr_1.png; with no slash it is -1 + 1 = 0 and the whole string is kept.
            val fileName = qrcodeUrl!!.substring(qrcodeUrl.lastIndexOf("/") + 1)
            // App.qrcodePath is shared with the save-and-share button and showQrcodeImage, so a
            // later query overwrites the image they use.
            App.qrcodePath = DownloadUtil.savePath + fileName
            val file = File(App.qrcodePath)
            // The file name acts as a cache key: a file already at that path is shown without
            // downloading.
            if (!file.exists()) {
                LogUtils.d("二维码不存在 开始下载")
                DownloadUtil.download(qrcodeEntity.data!!.wxQrcodeUrl, App.qrcodePath, WxQrDownloadCallback())
            } else {
                LogUtils.d("二维码已存在")
                showQrcodeImage()
                setRetryLayoutVisible(false)
            }
        }

        override fun queryError(error: String) {
            // Showing the retry layout lets the user call loadQrcode(false) again.
            setRetryLayoutVisible(true)
        }

        internal inner class WxQrDownloadCallback : DownloadUtil.DownloadListener {

            override fun success() {
                setRetryLayoutVisible(false)
                showQrcodeImage()

                // WeChat is opened only from this download path; when the file already existed,
                // openWx has no effect.
                if (openWx) {
                    EmojiChecker.openWeChat(this@VipHelpActivity)
                }
            }

            override fun onFailure() {
                setRetryLayoutVisible(true)
            }
        }
    }

    /**
     * 加载二维码图片
     */
    fun showQrcodeImage() {
        // TextUtils.isEmpty is true for null as well as "", so nothing is decoded before a path is
        // set.
        if (TextUtils.isEmpty(App.qrcodePath)) {
            return
        }

        // The query and download callbacks may arrive off the main thread, so decoding and view
        // updates are moved onto the UI thread.
        runOnUiThread {
            val image = BitmapFactory.decodeFile(App.qrcodePath)
            if (image != null) {
                val qcode = findViewById<ImageView>(R.id.qcode)
                qcode?.setImageBitmap(image)
                setRetryLayoutVisible(false)
            } else {
                LogUtils.d("加载失败图片")
                setRetryLayoutVisible(true)
            }
        }
    }

    fun setRetryLayoutVisible(show: Boolean) {
        // Each branch looks up retry_layout again and skips the change when the view is not found.
        runOnUiThread {
            if (show) {
                val retry_layout = findViewById<LinearLayout>(R.id.retry_layout)
                if (retry_layout != null) {
                    retry_layout.visibility = View.VISIBLE
                }
            } else {
                val retry_layout = findViewById<LinearLayout>(R.id.retry_layout)
                if (retry_layout != null) {
                    retry_layout.visibility = View.GONE
                }
            }
        }
    }
}
