/*
 * Hosts MyFragment in a bare FragmentActivity and checks the "my" tab: the VIP expiry line, logout
 * of a user the server no longer knows, the QR code area and its retry, and where each row leads
 * with and without login. Each call to open() replaces the activity field with a new host, and the
 * view and started helpers always read that latest activity. started() takes the next intent from
 * the shadow's queue, so each call uses up one started activity and the asserts must follow click
 * order.
 */
package com.welrerel.enword.ui.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.common.PrefsHelper
import com.welrerel.enword.dialog.VipPopupDialog
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.Setting.SettingActivity
import com.welrerel.enword.ui.pay.BuyActivity
import com.zenvivel.privacy.AgreementActivity
import com.zenvivel.privacy.PrivacyPolicyActivity
import com.zenvivel.privacy.WebFeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.time.format.DateUtils

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        startWithNoQrCodeSaved()
        PrefsHelper.putValue("isshowvipcodedialog", false)
    }

    /** The My tab in its own activity. */
    private fun open(): MyFragment {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MyFragment()
        // commitNow attaches the fragment synchronously, so its views can be found as soon as open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Clicks the view and returns the intent it started. */
    private fun started(id: Int): Intent {
        view<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpens(screen: Class<*>, id: Int) = assertEquals(screen.name, started(id).component!!.className)

    @Test
    fun theExpiryDateIsShownOnlyForVip() {
        TestServer.login()
        val fragment = open()
        // Once the nickname shows, the user info answer has arrived; vip_time stays empty while
        // the user is not VIP.
        waitUntil { view<TextView>(R.id.nick_name).text == "用户0000" }
        assertEquals("", view<TextView>(R.id.vip_time).text.toString())

        // Sets validity 30 days ahead, 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, and
        // refreshUserInfo redraws the tab from App.userInfo.
        App.userInfo.data.userValidityTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        fragment.refreshUserInfo()
        shadowOf(activity.mainLooper).idle()
        // formatDate is given seconds, so the millisecond time is divided by 1000.
        assertEquals(DateUtils.formatDate(App.userInfo.data.userValidityTime / 1000), view<TextView>(R.id.vip_time).text.toString())
    }

    @Test
    fun aUserTheServerNoLongerKnowsIsLoggedOut() {
        TestServer.login()
        // Clearing the server after login leaves the client holding a user the server no longer
        // has.
        AppServer.reset()
        open()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("用户不存在或已过期请重新登录!", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginWXActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(AccountManager.LoginStateEnum.NOLOGIN, AccountManager.getInstance().loginState)
    }

    @Test
    fun theQrCodeIsShownOrItsAreaOffersARetry() {
        // With the server stopped, the QR download fails and the retry area is shown.
        AppServer.stop()
        open()
        val qrLayout = view<View>(R.id.qr_layout)
        waitUntil { qrLayout.visibility == View.VISIBLE }

        TestServer.start()
        // Once the server is back, tapping the area retries; success hides it and fills the image.
        qrLayout.performClick()
        waitUntil { qrLayout.visibility == View.GONE }
        assertNotNull(view<ImageView>(R.id.qrcode).drawable)
        // the VIP popup comes with the first QR code only
        assertTrue(ShadowDialog.getLatestDialog() is VipPopupDialog)
        ShadowDialog.getLatestDialog().dismiss()
        // A second open loads the QR code again, but the latest dialog is still the dismissed
        // popup, so no new one appeared.
        open()
        waitUntil { view<ImageView>(R.id.qrcode).drawable != null }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // add WeChat: the QR image is saved to the gallery and shared to WeChat from there
        val share = started(R.id.btn_add_weixin).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The started intent carries the share in EXTRA_INTENT; its stream must be the gallery URI
        // that saving stored in App.mediaUri.
        assertEquals("com.tencent.mm", share.`package`)
        assertNotNull(App.mediaUri)
        assertEquals(App.mediaUri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** A QR answer that comes after the tab is gone changes nothing. */
    @Test
    fun aQrAnswerAfterTheTabIsGoneIsDropped() {
        val fragment = open()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // The test passes as long as this call, made after removal, returns without throwing.
        fragment.setQrLayoutVisible(true)
    }

    @Test
    fun eachRowOpensItsScreenOrLogin() {
        open()
        assertOpens(BuyActivity::class.java, R.id.buy_btn)
        assertOpens(AboutActivity::class.java, R.id.about_btn)
        assertOpens(PrivacyPolicyActivity::class.java, R.id.private_btn)
        assertOpens(AgreementActivity::class.java, R.id.agreement_btn)
        assertOpens(VipHelpActivity::class.java, R.id.vip_help_btn)
        // Reading the extra with a default of true makes a missing isShowTitle extra fail the
        // check.
        val feedback = started(R.id.convert_btn)
        assertEquals(WebFeedBackActivity::class.java.name, feedback.component!!.className)
        assertFalse(feedback.getBooleanExtra("isShowTitle", true))
        // logged out: the study record, the profile and the redeem code ask for login
        assertOpens(LoginWXActivity::class.java, R.id.record_btn)
        assertOpens(LoginWXActivity::class.java, R.id.nick_name)
        assertEquals("vip", started(R.id.convert_layout).getStringExtra("from"))

        TestServer.login()
        App.hasAgreed = true
        val jumps = mutableListOf<String>()
        // LocalBroadcastManager.getInstance keys on the application context, so this receiver
        // hears broadcasts sent from the new host too.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                jumps.add(intent.action!!)
            }
        }, IntentFilter("ACTION_JUMP_HOME"))
        open()
        view<View>(R.id.record_btn).performClick()
        // Local broadcasts are delivered through the main looper, so the looper is idled before
        // the list is checked.
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf("ACTION_JUMP_HOME"), jumps)
        assertOpens(SettingActivity::class.java, R.id.sex_icon)
        assertOpens(ConvertVipActivity::class.java, R.id.convert_layout)
    }
}
