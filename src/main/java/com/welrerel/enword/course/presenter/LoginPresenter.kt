package com.welrerel.enword.course.presenter

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welrerel.enword.course.view.BaseView
import com.welrerel.enword.course.view.LoginView

/**
 * WeChat login of LoginWXActivity: registers the app with the WeChat SDK and asks WeChat for
 * authorisation. A request WeChat does not take is reported through LoginView.LoginError.
 */
class LoginPresenter(private val activity: Activity, private val view: LoginView) : BaseView {
    private var wxApi: IWXAPI? = null

    fun registerWx() {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        // Without registerApp, WeChat does not take the requests sent through wxApi.
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun loginWx() {
        val request = SendAuth.Req()
        request.scope = "snsapi_userinfo"
        // WeChat sends state back with its answer, so the answer can be matched to this request.
        request.state = "enword_login"
        // False when WeChat refuses; a null wxApi, before registerWx, also ends here.
        if (wxApi?.sendReq(request) != true) {
            view.LoginError("微信登录失败，请确认已安装微信")
        }
    }
}
