/*
 * Routes taps on the WeChat login screen by a fixed index and logs a sign-up analytics event for
 * each choice. Every branch casts the owner to LoginWXActivity, so it must be that type.
 */
package com.welrerel.enword.ui

import android.content.Intent
import android.view.View
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.course.presenter.LoginPresenter

// index: 0 = WeChat login, 1 = skip, 2 = phone login
internal class ClickHandler(private val index: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                (LoginWXActivity.getPresenter(owner as LoginWXActivity) as LoginPresenter?)?.loginWx()
                UMPostUtils.onEvent(owner, "sign_up_wechat_click")
            }
            1 -> {
                (owner as LoginWXActivity).goToMain()
                UMPostUtils.onEvent(owner, "sign_up_skip_click")
            }
            2 -> {
                UMPostUtils.onEvent(owner as LoginWXActivity, "sign_up_phone_click")
                owner.startActivity(
                    Intent(
                        owner,
                        LoginPhoneActivity::class.java
                    )
                )
                // Finishing removes the WeChat screen, so Back from the phone screen does not
                // return to it.
                owner.finish()

            }
        }
    }
}
