/*
 * Tests AccountManager's login state against AppServer through its real calls; TestServer.start
 * empties the server and logs the app out before each test. Every callback answer becomes an
 * "ok:..." or "error:..." string through await and queryCallback. The state moves from NOLOGIN to
 * LOGIN after a phone login and, while App.userInfo's userValidityTime lies ahead, to VIP.
 */
package com.welrerel.enword.manager

import android.app.Activity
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

    @Before
    fun setUp() = TestServer.start()

    @Test
    fun loginIsKeptUntilLogout() {
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        // No code was sent for this phone yet, so the server refuses the login and the refusal
        // arrives as "error:502".
        assertEquals("error:502", await { done -> accounts.loginByPhone("13800000000", "000000", queryCallback(done)) })
        TestServer.login()
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)

        // the next start restores the stored user
        App.userInfo = UserInfoEntity()
        // App.userInfo was just emptied, so only the stored copy can bring back the login, and
        // hasAgreed must come back true with it.
        accounts.initUserInfo()
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
        assertTrue(App.hasAgreed)

        accounts.quitLogin()
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        // After quitLogin nothing is stored any more, so the reload stays NOLOGIN and hasAgreed
        // turns false.
        accounts.initUserInfo()
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
        assertFalse(App.hasAgreed)
    }

    @Test
    fun vipFollowsTheValidityTime() {
        TestServer.login()
        // loginState is worked out on every read from userValidityTime against currentTimeMillis.
        // A minute ahead gives VIP, and 1 ms in the past gives LOGIN again.
        App.userInfo.data.userValidityTime = System.currentTimeMillis() + 60_000
        assertEquals(LoginStateEnum.VIP, accounts.loginState)
        App.userInfo.data.userValidityTime = System.currentTimeMillis() - 1
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
    }

    @Test
    fun aServerThatDoesNotAnswerGivesAnErrorButKeepsTheLogin() {
        TestServer.login()
        // Stopping the server after the login makes only queryUserInfo fail. The answer must carry
        // a non-empty message, and the local login must stay.
        AppServer.stop()
        val answer = await<String> { done -> accounts.queryUserInfo(activity, queryCallback(done)) }
        assertTrue(answer, answer.startsWith("error:") && answer.length > "error:".length)
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
    }
}
