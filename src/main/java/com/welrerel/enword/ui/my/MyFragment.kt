/*
 * Builds the "my" profile screen: it shows the cached user's nickname, VIP expiry and sex icon,
 * and wires its rows to purchase, settings, login, feedback, policy and VIP screens. On creation
 * it refreshes user info from the server, then fetches a WeChat QR code, downloads it into
 * DownloadUtil.savePath if absent, and shows it. It also records the image's media-store URI in
 * App.mediaUri for later sharing. The QR fetch needs storage permission on Android M and above;
 * without it, it requests the permission and returns, and onPermissionsGranted retries. Server and
 * download callbacks may arrive off the main thread, so every view update is routed through
 * runOnUiThread.
 */
package com.welrerel.enword.ui.my

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenvivel.privacy.AgreementActivity
import com.zenvivel.privacy.PrivacyPolicyActivity
import com.zenvivel.privacy.WebFeedBackActivity
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.ApplicationQRcodeEntity
import com.welrerel.enword.common.DownloadUtil
import com.welrerel.enword.common.EmojiChecker
import com.welrerel.enword.common.PrefsHelper
import com.welrerel.enword.dialog.VipPopupDialog
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.StudyManager
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.Setting.SettingActivity
import com.welrerel.enword.ui.pay.BuyActivity
import com.tools.permissions.library.DOPermissions
import shared.time.format.DateUtils
import lib.logger.core.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements DOPermissionsCallbacks so the storage permission request started in fetchWxQrcode
 * reports back here.
 */
class MyFragment: Fragment(), DOPermissions.DOPermissionsCallbacks {
    /**
     * These view references are assigned in onCreateView and stay null until then, so callbacks
     * touch them only through safe calls.
     */
    var vipTimeView: TextView? = null
    var nicknameView: TextView? = null
    var vipIcon: ImageView? = null
    var sexIcon: ImageView? = null
    var qrCodeView: ImageView? = null
    var qrLayout: LinearLayout? = null

    var gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my, container, false)

        val feedbackLayout: RelativeLayout = view.findViewById(R.id.convert_btn)
        val privateLayout: RelativeLayout = view.findViewById(R.id.private_btn)
        val agreementLayout: RelativeLayout = view.findViewById(R.id.agreement_btn)
        val recordBtn: RelativeLayout = view.findViewById(R.id.record_btn)
        val buyLayout: RelativeLayout = view.findViewById(R.id.buy_btn)
        val aboutLayout: RelativeLayout = view.findViewById(R.id.about_btn)
        val presentLayout: RelativeLayout = view.findViewById(R.id.convert_layout)
        val addWeixin: Button = view.findViewById(R.id.btn_add_weixin)
        val vipHelp: RelativeLayout = view.findViewById(R.id.vip_help_btn)
        vipTimeView = view.findViewById(R.id.vip_time)
        sexIcon = view.findViewById(R.id.sex_icon)
        nicknameView = view.findViewById(R.id.nick_name)
        vipIcon = view.findViewById(R.id.vip_icon)
        qrCodeView = view.findViewById(R.id.qrcode)
        qrLayout = view.findViewById(R.id.qr_layout)

        // Sex 0 or 2 gets the aries icon; any other value, or missing user data, gets the troy
        // icon. For example, userSex 1 passes both "!= 0" and "!= 2" and lands on troy.
        if (App.userInfo?.data == null || App.userInfo?.data?.userSex != 0) {
            if (App.userInfo?.data == null || App.userInfo?.data?.userSex != 2) {
                sexIcon?.setImageResource(R.drawable.cmstudy_sex_do_troy)
            }else {
                sexIcon?.setImageResource(R.drawable.cmstudy_sex_aries)
            }
        } else {
            sexIcon?.setImageResource(R.drawable.cmstudy_sex_aries)
        }

        // Each row disables itself on click and re-enables after 1000 ms, so a double tap cannot
        // start the same screen twice. The Handler is created on the main thread inside the click
        // listener.
        buyLayout.setOnClickListener {
            buyLayout.isClickable = false
            val buy = Intent(activity, BuyActivity::class.java)
            startActivity(buy)

            UMPostUtils.onEvent(requireActivity(), "mine_perchase_click")

            Handler().postDelayed({ buyLayout.isClickable = true }, 1000)
        }

        aboutLayout.setOnClickListener {
            aboutLayout.isClickable = false
            val about = Intent(activity, AboutActivity::class.java)
            startActivity(about)

            Handler().postDelayed({ aboutLayout.isClickable = true }, 1000)
        }

        recordBtn.setOnClickListener {
            UMPostUtils.onEvent(requireActivity(), "mine_study_recored_click")
            // Logged-out users go to login; logged-in users get a local broadcast asking the host
            // to switch to the home tab.
            if (AccountManager.instance.loginState == AccountManager.LoginStateEnum.NOLOGIN) {
                val loginAct = Intent(requireContext(), LoginWXActivity::class.java)
                startActivity(loginAct)
            }else {
                val intent = Intent("ACTION_JUMP_HOME")
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            }
        }

        // Tapping the QR area retries the fetch, which is its route back after a failed download
        // or decode made it visible.
        qrLayout?.setOnClickListener {
            fetchWxQrcode(false)
        }

        // Users who have not agreed are sent to login with sign-up analytics events; agreed users
        // open settings. The sex icon below repeats this logic and adds one more event.
        nicknameView?.setOnClickListener {
            if (App.hasAgreed) {
                val setting = Intent(activity, SettingActivity::class.java)
                startActivity(setting)
            } else {
                val map: HashMap<String, String> = HashMap()
                map["from"] = ""
                UMPostUtils.onEventMap(requireActivity(), "sign_up_page_show", map)

                UMPostUtils.onEvent(requireActivity(), "mine_sign_click")
                val loginAct = Intent(activity, LoginWXActivity::class.java)
                startActivity(loginAct)
            }
        }

        sexIcon?.setOnClickListener {
            if (App.hasAgreed) {
                val setting = Intent(activity, SettingActivity::class.java)
                startActivity(setting)
            } else {
                val map: HashMap<String, String> = HashMap()
                map["from"] = ""
                UMPostUtils.onEventMap(requireActivity(), "sign_up_page_show", map)

                UMPostUtils.onEvent(requireActivity(), "mine_sign_click")
                UMPostUtils.onEvent(requireActivity(), "mine_detail_click")
                val loginAct = Intent(activity, LoginWXActivity::class.java)
                startActivity(loginAct)
            }
        }

        feedbackLayout.setOnClickListener {
            feedbackLayout.isClickable = false
            val intent = Intent(activity, WebFeedBackActivity::class.java)
            intent.putExtra("isShowTitle", false)
            startActivity(intent)
            Handler().postDelayed({ feedbackLayout.isClickable = true }, 1000)
        }
        privateLayout.setOnClickListener {
            privateLayout.isClickable = false
            val privacy = Intent(activity, PrivacyPolicyActivity::class.java)
            startActivity(privacy)
            Handler().postDelayed({ privateLayout.isClickable = true }, 1000)
        }
        agreementLayout.setOnClickListener {
            agreementLayout.isClickable = false
            val agreement = Intent(activity, AgreementActivity::class.java)
            startActivity(agreement)
            Handler().postDelayed({ agreementLayout.isClickable = true }, 1000)
        }
        presentLayout.setOnClickListener {
            presentLayout.isClickable = false

            UMPostUtils.onEvent(requireContext(), "mine_vip_exchange_click")

            // Users who have not agreed are sent to login tagged with "vip", and App.startTab is
            // set to "vip". This path returns early, so ConvertVipActivity is never opened for
            // them.
            if (!App.hasAgreed) {
                Toast.makeText(requireContext(), "", Toast.LENGTH_LONG).show()
                val intent = Intent(requireContext(), LoginWXActivity::class.java)
                intent.putExtra("from", "vip")
                App.startTab = "vip"
                startActivity(intent)
                Handler().postDelayed({ presentLayout.isClickable = true }, 1000)
                return@setOnClickListener
            }
            val intent = Intent(activity, ConvertVipActivity::class.java)
            startActivity(intent)
            Handler().postDelayed({ presentLayout.isClickable = true }, 1000)
        }
        addWeixin.setOnClickListener {
            addWeixin.isClickable = false
            UMPostUtils.onEvent(requireContext(), "mine_vip_wechat_click")
            // If the saved QR image cannot be saved to the gallery, the fetch runs again with
            // openWx true, so WeChat opens once the download succeeds. Sharing uses the URI
            // computed in onCreateView, so a QR file created later is not shared until the view is
            // rebuilt.
            if (!EmojiChecker.saveImage(requireContext(), App.qrcodePath)) {
                fetchWxQrcode(true)
            }
            if (App.mediaUri != null) {
                EmojiChecker.shareImage(requireContext(), App.qrcodePath, getString(com.zenvivel.toutiaolibrary.R.string.app_name), App.mediaUri)
            }
            Handler().postDelayed({ addWeixin.isClickable = true }, 1000)
        }

        vipHelp.setOnClickListener {
            vipHelp.isClickable = false
            UMPostUtils.onEvent(requireContext(), "mine_how_get_vip_click")
            val intent = Intent(requireContext(), VipHelpActivity::class.java)
            startActivity(intent)
            Handler().postDelayed({ vipHelp.isClickable = true }, 1000)
        }

        // The download directory must exist before fetchWxQrcode may write into it.
        DownloadUtil.ensureDirExists()
        loadUserInfo(null)

        fetchWxQrcode(false)

        // This runs right after the asynchronous fetch starts, so it uses whatever App.qrcodePath
        // holds at this moment, possibly from an earlier fetch.
        App.mediaUri = getUriFromPath(App.qrcodePath, requireActivity())
        return view
    }

    /**
     * openWx is honoured only when the download actually happens. When the file already exists, or
     * permission must first be requested, WeChat is not opened.
     */
    private fun fetchWxQrcode(openWx: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 11 identifies this request. The fetch stops here, and
            // onPermissionsGranted re-runs it with openWx false.
            if (!DOPermissions.getInstance().hasPermissions(requireContext(), *storagePermissions)) {
                DOPermissions.getInstance().requestPermissions(
                    this,"运行程序需要权限", 11, *storagePermissions
                )
                return
            }
        }
        AccountManager.instance.queryWXQRcode(object : AccountManager.QueryCallback {
            override fun querySuccess(json: String) {
                val entity = gson.fromJson(json, ApplicationQRcodeEntity::class.java)
                // The local file name is the URL's last path segment. For example,
                // ".../img/qr.png" becomes savePath + "qr.png". A URL with no slash gives
                // lastIndexOf -1, so the whole URL becomes the name.
                val path = DownloadUtil.savePath + entity.data.wxQrcodeUrl.substring(
                    entity.data.wxQrcodeUrl.lastIndexOf("/") + 1
                )
                // The path is published before the download finishes, so other readers may see a
                // path whose file does not exist yet.
                App.qrcodePath = path
                // An existing file with the same name is reused without downloading again, so a
                // changed image behind the same file name is not refreshed.
                if (!File(path).exists()) {
                    LogUtils.log("二维码不存在 开始下载")
                    DownloadUtil
                        .download(entity.data.wxQrcodeUrl, path, object : DownloadUtil.DownloadListener {
                            override fun success() {
                                setQrLayoutVisible(false)
                                showSavedQrcode()
                                if (openWx) {
                                    activity?.let { EmojiChecker.openWeChat(it) }
                                }
                            }

                            override fun onFailure() {
                                // Showing qrLayout on failure exposes the tap-to-retry area.
                                setQrLayoutVisible(true)
                            }
                        })
                } else {
                    LogUtils.log("二维码已存在")
                    showSavedQrcode()
                    setQrLayoutVisible(false)
                }
            }

            override fun queryError(msg: String) {
                setQrLayoutVisible(true)
            }

        })
    }

    /**
     * The optional callback is told only about success. On error, only an empty message triggers a
     * reaction: the user is logged out, warned and sent to login. Other error messages are
     * ignored.
     */
    fun loadUserInfo(callback: StudyManager.QueryCallback?) {
        // Any exception thrown while starting the query is caught and dropped, including
        // IllegalStateException from requireContext when the fragment is detached.
        try {
            AccountManager.instance
                .queryUserInfo(requireContext(), object : AccountManager.QueryCallback {
                    override fun querySuccess(json: String) {
                        refreshUserInfo()
                        callback?.querySuccess(json)
                    }

                    override fun queryError(msg: String) {
                        if (msg == "") {
                            activity?.runOnUiThread(Runnable {
                                AccountManager.instance.quitLogin()
                                Toast.makeText(requireContext(),"用户不存在或已过期请重新登录!",Toast.LENGTH_LONG).show()
                                val loginIntent = Intent(requireContext(), LoginWXActivity::class.java)
                                startActivity(loginIntent)
                            })
                        }
                    }
                })
        } catch (e: Exception) {

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the result so DOPermissions can dispatch to onPermissionsGranted or
        // onPermissionsDenied.
        DOPermissions.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Posts to the UI thread because callers include download and query callbacks. When the
     * fragment is detached, activity is null and nothing happens.
     */
    fun setQrLayoutVisible(show: Boolean) {
        activity?.runOnUiThread(Runnable {
            if (show) {
                qrLayout?.visibility = View.VISIBLE
            }else {
                qrLayout?.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * The isAdded and activity guard lets this be called safely from network callbacks. Missing
     * user data leaves the views unchanged.
     */
    fun refreshUserInfo() {
        if (!isAdded || activity == null) return
        requireActivity().runOnUiThread {
            if (App.userInfo == null || App.userInfo?.data == null) return@runOnUiThread
            nicknameView?.text = App.userInfo?.data?.defaultNickName

            if (App.userInfo!!.isVip) {
                // The stored validity time is divided by 1000 before formatting, for example
                // 1700000000000 becomes 1700000000. The !! throws if the VIP flag is set while
                // userValidityTime is null.
                vipTimeView?.text = "" + DateUtils.formatDate(App.userInfo?.data?.userValidityTime!! / 1000) + ""

            } else {
                vipTimeView?.text = ""
            }
            vipIcon?.setImageResource(R.drawable.cmstudy_vip_open)
            // Same rule as in onCreateView, written as one condition: sex 0 or 2 gets aries, and
            // everything else, including null data, gets troy.
            if ((App.userInfo?.data == null || App.userInfo?.data?.userSex != 0) && (App.userInfo?.data == null || App.userInfo?.data?.userSex != 2)) {
                sexIcon?.setImageResource(R.drawable.cmstudy_sex_do_troy)
            }else {
                sexIcon?.setImageResource(R.drawable.cmstudy_sex_aries)
            }
        }
    }

    /**
     * Whatever the original request asked for, the retry always passes openWx false.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtils.log("onPermissionsGranted")
        DownloadUtil.ensureDirExists()
        fetchWxQrcode(false)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.log("onPermissionsDenied")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Decodes on the UI thread. On success, it shows the image, rewrites the file, shows the VIP
     * popup if it has not appeared yet, and hides the retry area. A decode failure, such as a
     * partial file, shows the retry area instead.
     */
    fun showSavedQrcode() {
        if (TextUtils.isEmpty(App.qrcodePath)) return

        activity?.runOnUiThread {
            val img = BitmapFactory.decodeFile(App.qrcodePath)
            if (img != null) {
                qrCodeView?.setImageBitmap(img)
                saveQrBitmap(img, requireContext())
                showVipPopupOnce()
                setQrLayoutVisible(false)
            }else {
                setQrLayoutVisible(true)
                LogUtils.log("")
            }
        }
    }

    /**
     * Scans every external image row, sorted by bucket name, comparing the DATA column with the
     * path. On the first match it appends that row's id to the images content URI. It returns null
     * for an empty path or when no row matches.
     */
    private fun getUriFromPath(path: String?, activity: FragmentActivity): Uri? {
        if (TextUtils.isEmpty(path)) return null

        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cursor: Cursor = activity.managedQuery(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,null,null,MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        cursor.moveToFirst()
        while (cursor.isAfterLast == false) {
            if (path.equals(
                    cursor.getString(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.DATA
                        )
                    )
                )
            ) {
                val id = cursor.getInt(cursor.getColumnIndex(""))
                LogUtils.log("    "+cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))+"    "+cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)))
                return Uri.withAppendedPath(contentUri, "$id")
            }
            cursor.moveToNext()
        }
        return null
    }

    /**
     * Runs on a new thread so PNG encoding and media scanning stay off the UI thread. It rewrites
     * App.qrcodePath in place, and the media scan makes the image visible to other apps. The
     * quality value 100 has no effect for lossless PNG.
     */
    fun saveQrBitmap(bmp: Bitmap, cxt: Context) {
        if (TextUtils.isEmpty(App.qrcodePath)) return
        Thread{
            val file = File(App.qrcodePath)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                LogUtils.log(""+file.absolutePath)

                DownloadUtil.scanFile(cxt, App.qrcodePath)
            } catch (e: Exception) {
                Log.i("saveImage", "")
            } finally {
                // Flush and close run even after a failed compress, so the file handle is always
                // released.
                try {
                    fos?.flush()
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * A preferences flag limits the VIP popup to one showing per install; the analytics event
     * fires only on that showing.
     */
    private fun showVipPopupOnce() {
        val shown = PrefsHelper.instance.getBoolean("isshowvipcodedialog", false)
        if (shown) return
        VipPopupDialog(requireContext(), "home").show()
        PrefsHelper.instance.putValue("isshowvipcodedialog", true)
        UMPostUtils.onEvent(requireContext(), "fp_vip_pop_show")
    }

    /**
     * Both read and write storage are needed: the QR is downloaded, decoded from disk and then
     * rewritten by saveQrBitmap.
     */
    private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
