package com.welrerel.enword.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.Setting.MakeUserInfoActivity
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.my.ConvertVipActivity
import com.welrerel.enword.ui.pay.BuyActivity

/**
 * Phone login: the server sends a code to the number, and the number with that code logs in. A new
 * account (no nickname yet) then goes on to MakeUserInfoActivity with the number and where the login
 * was started from (App.startTab, which MyFragment and BuyActivity set next to the "from" they give
 * LoginWXActivity); a returning user goes where sign-up's skip would send them.
 */
class LoginPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loginphone)
        findViewById<Button>(R.id.get_code_btn).setOnClickListener {
            // checkedPhone has already shown the reason when it returns null.
            val phone = checkedPhone() ?: return@setOnClickListener
            AccountManager.getInstance().sendSmsCode(phone, object : AccountManager.QueryCallback {
                override fun querySuccess(json: String) {
                    // runOnUiThread, so the toast is made on the main thread whatever thread calls
                    // back.
                    runOnUiThread { toast("验证码已发送") }
                }

                override fun queryError(msg: String) {
                    // A "502" message gets a fixed text; any other message is shown as it came.
                    runOnUiThread { toast(if (msg == "502") "验证码发送失败" else msg) }
                }
            })
        }
        findViewById<Button>(R.id.login_btn).setOnClickListener {
            val phone = checkedPhone() ?: return@setOnClickListener
            val code = findViewById<EditText>(R.id.code_edit).text.toString().trim()
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            AccountManager.getInstance().loginByPhone(phone, code, object : AccountManager.QueryCallback {
                override fun querySuccess(json: String) {
                    runOnUiThread {
                        // An empty or null nickname counts as a new account, which still has to
                        // fill in its profile.
                        val intent = if (App.userInfo.data?.userNickName.isNullOrEmpty()) {
                            Intent(this@LoginPhoneActivity, MakeUserInfoActivity::class.java)
                                .putExtra("phone", phone).putExtra("from", App.startTab)
                        } else {
                            // A returning user goes on as sign-up's skip (ActionClickListener 3) sends them.
                            App.hasAgreed = true
                            // Only the home case clears the task, so back from the main screen
                            // leaves the app; pay and vip keep the stack below.
                            when (App.startTab) {
                                "pay" -> Intent(this@LoginPhoneActivity, BuyActivity::class.java)
                                "vip" -> Intent(this@LoginPhoneActivity, ConvertVipActivity::class.java)
                                else -> Intent(this@LoginPhoneActivity, MainActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        // Used once: a later login from elsewhere starts from home again.
                        App.startTab = "home"
                        startActivity(intent)
                        // Finished, so back from the next screen does not return to the login
                        // form.
                        finish()
                    }
                }

                override fun queryError(msg: String) {
                    // 502: the server refused the code.
                    runOnUiThread { toast(if (msg == "502") "验证码错误" else msg) }
                }
            })
        }
    }

    /** The number typed, or null (with a message) when it is empty or not an 11-digit mobile number. */
    private fun checkedPhone(): String? {
        val phone = findViewById<EditText>(R.id.phone_edit).text.toString().trim()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return null
        }
        // matches() needs the whole string: 1 followed by exactly ten digits, so a "+86" prefix or
        // a twelfth digit fails.
        if (!phone.matches(Regex("1\\d{10}"))) {
            toast("手机号格式不正确")
            return null
        }
        return phone
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
