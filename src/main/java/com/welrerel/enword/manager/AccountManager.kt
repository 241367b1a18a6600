package com.welrerel.enword.manager

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.bean.UserInfoEntity
import com.welrerel.enword.common.PrefsHelper
import com.welrerel.enword.remote.ServerClient

/**
 * Keeps the logged-in user (App.userInfo, stored in the preferences) and makes the account and VIP
 * calls to the server. Callbacks arrive off the main thread.
 */
class AccountManager private constructor() {

    enum class AccountAuthEnum { NOTHING }

    enum class LoginStateEnum { NOLOGIN, LOGIN, VIP }

    /**
     * Callers get the server's message; a "502" message is a refusal.
     */
    interface QueryCallback {
        fun querySuccess(json: String)
        fun queryError(msg: String)
    }

    /**
     * Carries the code as a number, e.g. 502 for a refused VIP code.
     */
    interface QueryCodeCallback {
        fun queryError(msg: String, code: Int)
        fun querySuccess(json: String)
    }

    interface ConvertCodeCallback {
        fun Success()
        fun Error(msg: String, code: Int)
    }

    interface ExcuteCallback {
        fun error(msg: String)
        fun success(json: String)
    }

    private val gson = Gson()

    /** VIP only while the user's validity time is ahead of the current time. */
    val loginState: LoginStateEnum
        get() = when {
            // Checked first: with no data the state is NOLOGIN, whatever else is stored.
            App.userInfo.data == null -> LoginStateEnum.NOLOGIN
            App.userInfo.isVip -> LoginStateEnum.VIP
            else -> LoginStateEnum.LOGIN
        }

    /** Restores the stored user; a restored user has signed up before (App.hasAgreed). */
    fun initUserInfo() {
        // An empty string means no user is stored; quitLogin writes exactly that.
        val json = PrefsHelper.getValue(USER_KEY, "") as String
        App.userInfo = if (json.isEmpty()) UserInfoEntity() else gson.fromJson(json, UserInfoEntity::class.java)
        App.hasAgreed = App.userInfo.data != null
    }

    fun quitLogin() {
        // Writes "" rather than removing the key, which initUserInfo reads as logged out.
        PrefsHelper.putValue(USER_KEY, "")
        App.userInfo = UserInfoEntity()
        App.hasAgreed = false
    }

    /** Asks the server to send an SMS code to phone. */
    fun sendSmsCode(phone: String, cb: QueryCallback) =
        ServerClient.post("user/sendSmsCode", mapOf("phone" to phone), cb::querySuccess, cb::queryError)

    /** Logs in with phone and the SMS code ("502" for a wrong code); success gives the user's JSON. */
    fun loginByPhone(phone: String, code: String, cb: QueryCallback) =
        ServerClient.post("user/loginPhone", mapOf("phone" to phone, "code" to code), keepUser(cb::querySuccess), cb::queryError)

    /** Refreshes App.userInfo; queryError("") when the server no longer knows the user. */
    fun queryUserInfo(context: Context, cb: QueryCallback) {
        // Logged out: queryError("未登录") and no request is sent.
        val userId = App.userInfo.data?.userId ?: return cb.queryError("未登录")
        // A successful answer passes through keepUser, so App.userInfo and the stored copy change
        // before querySuccess.
        ServerClient.post("user/info", mapOf("userId" to userId), keepUser(cb::querySuccess)) { msg ->
            cb.queryError(if (msg == "502") "" else msg)
        }
    }

    /** gender is "男", "女", or "" to change the nickname only. */
    fun updateUserInfo(nickname: String, gender: String, activity: Activity, cb: QueryCallback?) =
        ServerClient.post("user/update", mapOf("userId" to userId(), "nickname" to nickname, "gender" to gender),
            keepUser { json -> cb?.querySuccess(json) }, { msg -> cb?.queryError(msg) })

    /**
     * On success the local user is logged out before cb.success runs.
     */
    fun delUser(userId: String, cb: ExcuteCallback) =
        ServerClient.post("user/delete", mapOf("userId" to userId), { json -> quitLogin(); cb.success(json) }, cb::error)

    /** The WeChat QR code (JSON of ApplicationQRcodeEntity). */
    fun queryWXQRcode(cb: QueryCallback) =
        ServerClient.post("app/wxQrcode", emptyMap(), cb::querySuccess, cb::queryError)

    /** Redeems a VIP code: success gives the user's JSON with the new validity, a refused code 502. */
    fun convertVIP(activity: Activity, code: String, userId: String, cb: QueryCodeCallback) =
        ServerClient.post("user/convertVip", mapOf("userId" to userId, "code" to code), cb::querySuccess, cb::queryError)

    /** Redeems, once, a VIP code that a logged-in user has on the clipboard. */
    fun checkAutoVipCode(activity: Activity, cb: ConvertCodeCallback) {
        // An empty clipboard ends here with no request.
        val clip = clipboard(activity).primaryClip?.takeIf { it.itemCount > 0 } ?: return
        val code = clip.getItemAt(0).coerceToText(activity).toString().trim()
        // At least 9 letters or digits: "ABC123XYZ" qualifies, "ABC-123" does not. Logged out, the
        // clipboard is left as it is.
        if (App.userInfo.data == null || !code.matches(Regex("[A-Za-z0-9]{9,}"))) return
        // Cleared before the request, so a refused code is not sent again on the next check.
        clearClipValue(activity)
        ServerClient.post("user/convertVip", mapOf("userId" to userId(), "code" to code), keepUser { cb.Success() }, cb::Error)
    }

    /** Empties the clipboard, so that checkAutoVipCode does not redeem its code. */
    fun clearClipValue(activity: Activity) = clipboard(activity).setPrimaryClip(ClipData.newPlainText("", ""))

    private fun clipboard(activity: Activity) = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * "" when nobody is logged in.
     */
    private fun userId() = App.userInfo.data?.userId ?: ""

    /** Keeps the user JSON the server answered with, tells MainActivity, then calls then. */
    private fun keepUser(then: (String) -> Unit): (String) -> Unit = { json ->
        App.userInfo = gson.fromJson(json, UserInfoEntity::class.java)
        PrefsHelper.putValue(USER_KEY, json)
        LocalBroadcastManager.getInstance(App.appContext!!).sendBroadcast(Intent("ACTION_UPDATE_USER"))
        then(json)
    }

    companion object {
        private const val USER_KEY = "userinfo"

        /**
         * Created with the class; getInstance returns this same object.
         */
        val instance = AccountManager()

        /**
         * Without a JvmName this function would clash with the getter of instance, which the JVM
         * also names getInstance.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
