/*
 * Exercises code redemption in ConvertVipActivity for a logged-in user: convert() types a code and
 * taps the button, and each test then waits for the toast, dialog or App state that the answer
 * leaves behind. setUp calls TestServer.start and login, then builds a fresh activity, so every
 * test begins on an empty code field.
 */
package com.welrerel.enword.ui.my

import android.view.View
import android.widget.EditText
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.await
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.dialog.SimpleMessageDialog
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConvertVipActivityTest {
    private lateinit var activity: ConvertVipActivity

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        activity = Robolectric.buildActivity(ConvertVipActivity::class.java).setup().get()
    }

    private fun convert(code: String) {
        activity.findViewById<EditText>(R.id.code_edit).setText(code)
        activity.findViewById<View>(R.id.convert_btn).performClick()
    }

    /**
     * Clears earlier toasts first, so the wait ends only on a toast shown after this call.
     */
    private fun awaitToast(): String {
        ShadowToast.reset()
        waitUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aCodeShorterThanNineCharactersIsRefusedWithoutACall() {
        AppServer.addVipCode("ABCD1234", 30)
        // The text is nine characters with the trailing space but eight without it, and it is
        // refused, so the length rule applies to the trimmed code.
        convert("ABCD1234 ")
        assertEquals("请输入正确的兑换码！", ShadowToast.getTextOfLatestToast())

        // not sent: the code still redeems
        val answer = await<String> { done ->
            AccountManager.getInstance().convertVIP(activity, "ABCD1234", App.userInfo.data.userId, object : AccountManager.QueryCodeCallback {
                override fun querySuccess(json: String) = done("ok")
                override fun queryError(msg: String, code: Int) = done("error:$code")
            })
        }
        assertEquals("ok", answer)
    }

    @Test
    fun refusedCodesRapidTapsAndOtherErrors() {
        ShadowToast.reset()
        convert("NOSUCHCODE")
        // a second tap within a second is not sent
        activity.findViewById<View>(R.id.convert_btn).performClick()
        assertEquals("不可连点", ShadowToast.getTextOfLatestToast())
        // Two toasts in all: the rapid-tap refusal first, then the server's answer to the first
        // tap.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals(activity.getString(R.string.code_invalid), ShadowToast.getTextOfLatestToast())

        // Waits out the one-second tap window so the next convert is sent.
        Thread.sleep(1000)
        AppServer.stop()
        convert("NOSUCHCODE")
        val message = awaitToast()
        // With the server stopped, the failure message must be non-empty and differ from the
        // invalid-code text.
        assertNotEquals(activity.getString(R.string.code_invalid), message)
        assertTrue(message, message.isNotEmpty())
    }

    @Test
    fun aValidCodeExtendsTheValidityAndShowsTheDialog() {
        AppServer.addVipCode("VIPCODE99", 30)
        // Set false first, so the assertion below shows that a successful redeem sets it true.
        App.ready = false
        convert("VIPCODE99")
        waitUntil { ShadowDialog.getLatestDialog() is SimpleMessageDialog }

        assertTrue(App.ready)
        // 29 days is 29 × 24 × 3600 × 1000 = 2,505,600,000 ms; a 30-day code must push validity
        // past now plus that, which leaves a day of margin.
        assertTrue(App.userInfo.data.userValidityTime > System.currentTimeMillis() + 29L * 24 * 3600 * 1000)
        assertEquals(AccountManager.LoginStateEnum.VIP, AccountManager.getInstance().loginState)
        // Tapping OK both finishes the activity and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
