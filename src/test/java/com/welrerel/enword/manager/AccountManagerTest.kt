package com.welrerel.enword.manager

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.await
import com.welrerel.enword.TestServer.queryCallback
import com.welrerel.enword.bean.UserInfoEntity
import com.welrerel.enword.manager.AccountManager.LoginStateEnum
import com.welrerel.enword.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountManagerTest {
    private val accounts = AccountManager.getInstance()
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    private val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() = TestServer.start()

    private fun convert(code: String) = await<String> { done ->
        accounts.convertVIP(activity, code, App.userInfo.data.userId, object : AccountManager.QueryCodeCallback {
            override fun querySuccess(json: String) = done(json)
            override fun queryError(msg: String, code: Int) = done("error:$code")
        })
    }

    @Test
    fun loginIsKeptUntilLogout() {
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        assertEquals("error:502", await { done -> accounts.loginByPhone("13800000000", "000000", queryCallback(done)) })
        TestServer.login()
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)

        // the next start restores the stored user
        App.userInfo = UserInfoEntity()
        accounts.initUserInfo()
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
        assertTrue(App.hasAgreed)

        accounts.quitLogin()
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        accounts.initUserInfo()
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        assertFalse(App.hasAgreed)
    }

    @Test
    fun vipFollowsTheValidityTime() {
        TestServer.login()
        App.userInfo.data.userValidityTime = System.currentTimeMillis() + 60_000
        assertEquals(LoginStateEnum.VIP, accounts.loginState)
        App.userInfo.data.userValidityTime = System.currentTimeMillis() - 1
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
    }

    @Test
    fun aCodeIsRedeemedOnceAndUnknownCodesAreRefused() {
        TestServer.login()
        assertEquals("error:502", convert("UNKNOWN123"))

        AppServer.addVipCode("VIPCODE001", 30)
        val user = Gson().fromJson(convert("VIPCODE001"), UserInfoEntity::class.java)
        assertTrue(user.data.userValidityTime > System.currentTimeMillis() + 29 * 24 * 3600_000L)
        assertEquals("error:502", convert("VIPCODE001"))
    }

    @Test
    fun aCodeOnTheClipboardIsRedeemedOnce() {
        TestServer.login()
        AppServer.addVipCode("VIPCODE002", 30)
        clipboard.setPrimaryClip(ClipData.newPlainText("", " VIPCODE002 "))
        val answer = await<String> { done ->
            accounts.checkAutoVipCode(activity, object : AccountManager.ConvertCodeCallback {
                override fun Success() = done("ok")
                override fun Error(msg: String, code: Int) = done("error:$code")
            })
        }
        assertEquals("ok", answer)
        assertEquals(LoginStateEnum.VIP, accounts.loginState)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aDeletedUserIsLoggedOutAndGone() {
        TestServer.login()
        val deleted = App.userInfo
        val answer = await<String> { done ->
            accounts.delUser(deleted.data.userId, object : AccountManager.ExcuteCallback {
                override fun error(msg: String) = done("error:$msg")
                override fun success(json: String) = done("ok")
            })
        }
        assertEquals("ok", answer)
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)

        App.userInfo = deleted
        assertEquals("error:", await { done -> accounts.queryUserInfo(activity, queryCallback(done)) })
    }

    @Test
    fun aServerThatDoesNotAnswerGivesAnErrorButKeepsTheLogin() {
        TestServer.login()
        AppServer.stop()
        val answer = await<String> { done -> accounts.queryUserInfo(activity, queryCallback(done)) }
        assertTrue(answer, answer.startsWith("error:") && answer.length > "error:".length)
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
    }
}
