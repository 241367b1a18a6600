/*
 * Drives LoginWXActivity and LoginPhoneActivity with Robolectric against AppServer, starting each
 * test logged out. phoneLogin() is the shared path: type the phone, ask for a code, wait for the
 * toast and the server's code, type that code, log in, and return the intent of the next screen.
 * Tests then check where that intent leads: sign-up carrying the phone and App.startTab for a new
 * user, or MainActivity for a user the server already holds a nickname for. The server answers on
 * other threads, so every step that depends on it waits through waitUntil.
 */
package com.welrerel.enword.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.AccountManager.LoginStateEnum
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.Setting.MakeUserInfoActivity
import com.welrerel.enword.ui.Setting.SettingActivity
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.my.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * setUp empties the server before each test, so the first login with this number in a test is
     * always a new user.
     */
    private val phone = "13900000001"

    @Before
    fun setUp() = TestServer.start()

    private fun loginWx() = Robolectric.buildActivity(LoginWXActivity::class.java).setup().get()

    private fun loginPhone() = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()

    private fun LoginPhoneActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginPhoneActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun wechatLoginWithoutWechatIsRefused() {
        // No WeChat app exists in the Robolectric environment, so the WeChat button only shows the
        // failure toast and the state stays NOLOGIN.
        loginWx().findViewById<View>(R.id.login_wx_layout).performClick()
        assertEquals("微信登录失败，请确认已安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginStateEnum.NOLOGIN, AccountManager.getInstance().loginState)
    }

    @Test
    fun skipOpensMainAndPhoneOpensPhoneLogin() {
        val skipped = loginWx()
        skipped.findViewById<View>(R.id.skip_txt).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)
        assertTrue(skipped.isFinishing)
        // A fresh screen is built because the first one is already finishing after skip.
        val phoneLogin = loginWx()
        phoneLogin.findViewById<View>(R.id.phone_txt).performClick()
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(phoneLogin).nextStartedActivity.component!!.className)
    }

    /** Logs in on the phone screen with the code the stand-in sent; returns the intent of the screen it opens. */
    private fun phoneLogin(): Intent {
        val activity = loginPhone()
        activity.type(R.id.phone_edit, phone)
        activity.click(R.id.get_code_btn)
        // The toast alone is not enough: the code must also be readable from AppServer before it
        // is typed.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" && AppServer.smsCode(phone) != null }
        activity.type(R.id.code_edit, AppServer.smsCode(phone))
        // Anything started earlier is dropped, so the only activity started after the click is the
        // login's result.
        shadowOf(activity).clearNextStartedActivities()
        activity.click(R.id.login_btn)
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is captured inside the
        // condition, or it would be lost before the return.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertTrue(activity.isFinishing)
        return next!!
    }

    @Test
    fun phoneLoginOpensSignUpWithPhoneAndStart() {
        App.startTab = "pay"
        val next = phoneLogin()
        assertEquals(MakeUserInfoActivity::class.java.name, next.component!!.className)
        assertEquals(phone, next.getStringExtra("phone"))
        assertEquals("pay", next.getStringExtra("from"))
        assertEquals(LoginStateEnum.LOGIN, AccountManager.getInstance().loginState)
    }

    @Test
    fun aReturningUserKeepsTheNickname() {
        val signUp = Robolectric.buildActivity(MakeUserInfoActivity::class.java, phoneLogin()).setup().get()
        waitUntil { App.userInfo.data.userNickName == phone }
        signUp.findViewById<EditText>(R.id.edit_name).setText("Amy2024")
        signUp.findViewById<View>(R.id.ok_btn).performClick()
        // Advancing the clock a second runs the screen's delayed steps after OK before waiting for
        // the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { App.userInfo.data.userNickName == "Amy2024" }
        // Logging out through the settings screen's quit button clears the local login, while the
        // server keeps the user and nickname.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().findViewById<View>(R.id.quit_btn).performClick()
        assertEquals(LoginStateEnum.NOLOGIN, AccountManager.getInstance().loginState)

        // no sign-up: the start goes on as sign-up's skip would, and the server kept the name
        assertEquals(MainActivity::class.java.name, phoneLogin().component!!.className)
        // The nickname is filled from the server's copy of the user after this second login.
        assertEquals("Amy2024", App.userInfo.data.userNickName)
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches MyFragment at once, so its views exist before findViewById.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, MyFragment()).commitNow()
        val nickname = main.findViewById<TextView>(R.id.nick_name)
        waitUntil { nickname.text == "Amy2024" }
        // For a logged-in user, tapping the nickname opens SettingActivity.
        nickname.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneLoginRefusesBadNumberAndWrongCode() {
        val activity = loginPhone()
        // With the phone field empty, the code request is refused at once with a toast.
        activity.click(R.id.get_code_btn)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A seven-digit number fails the format check when login is clicked, before any request is
        // made.
        activity.type(R.id.phone_edit, "1390000")
        activity.click(R.id.login_btn)
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())

        activity.type(R.id.phone_edit, phone)
        activity.click(R.id.get_code_btn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // Picks a code sure to differ from the one sent: 111111 when the server sent 000000,
        // otherwise 000000.
        activity.type(R.id.code_edit, if (AppServer.smsCode(phone) == "000000") "111111" else "000000")
        activity.click(R.id.login_btn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals(LoginStateEnum.NOLOGIN, AccountManager.getInstance().loginState)
        // A refused code starts no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
