/*
 * Drives MainActivity through Robolectric and checks how login state changes the bottom
 * navigation, the pager, the VIP button, a local broadcast, a clipboard code and the return from
 * the player screen. setUp resets the shared App fields before each test, and each test reaches
 * the activity through start(). Work the activity posts to the main looper runs only when a test
 * idles that looper, so idle or idleFor comes before any assertion that depends on it.
 */
package com.welrerel.enword.ui.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.bean.PriceEntity
import com.welrerel.enword.common.PrefsHelper
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.play.PlayerActivity
import com.zenvivel.privacy.MarketDialog
import kotlinx.android.synthetic.main.activity_main.bottomView
import kotlinx.android.synthetic.main.activity_main.home_vp
import kotlinx.android.synthetic.main.activity_main.img_getvip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity is never destroyed here: its onDestroy ends the process. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own controller;
     * vipButtonFollowsLoginState uses it to pause and resume the same activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun setUp() {
        TestServer.start()
        // An empty PriceEntity, so a non-null data field later shows that prices were loaded
        // during the test.
        App.priceInfo = PriceEntity()
        App.ready = true
    }

    /**
     * setup() takes the activity through create, start and resume, so resume-time work has already
     * been triggered when this returns.
     */
    private fun start(): MainActivity = controller.setup().get()

    @Test
    fun studyTabAsksLoggedOutUserToLogIn() {
        val main = start()
        main.bottomView.selectedItemId = R.id.study_option
        // Logged out, choosing the study tab starts the login screen instead, the pager stays on
        // page 0 and the selection falls back to the home item.
        assertEquals(LoginWXActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, main.home_vp.currentItem)
        assertEquals(R.id.home_option, main.bottomView.selectedItemId)

        TestServer.login()
        main.bottomView.selectedItemId = R.id.study_option
        assertEquals(1, main.home_vp.currentItem)
    }

    @Test
    fun vipButtonFollowsLoginState() {
        val main = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, main.img_getvip.visibility)

        TestServer.login()
        // The test expects the button to change only after this pause and resume.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, main.img_getvip.visibility)
    }

    /** MyFragment's "study record" row sends ACTION_JUMP_HOME to a logged-in user. */
    @Test
    fun jumpHomeBroadcastOpensStudyTabAndPricesLoad() {
        TestServer.login()
        val main = start()
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("ACTION_JUMP_HOME"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.home_vp.currentItem)
        assertEquals(R.id.study_option, main.bottomView.selectedItemId)

        // Waits until a price request has filled App.priceInfo.data, which setUp left empty.
        TestServer.waitUntil { App.priceInfo.data != null }
    }

    /** The code is redeemed on resume; the user update (ACTION_UPDATE_USER) reaches the "my" tab. */
    @Test
    fun clipboardVipCodeIsRedeemedOnResume() {
        TestServer.login()
        // The code exists on the server and is on the clipboard before the activity starts, so the
        // first resume can redeem it.
        AppServer.addVipCode("VIPCODE2024", 30)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "VIPCODE2024"))
        val main = start()
        // Page 2 is the "my" tab; the redeem is expected to bring the pager back to page 0.
        main.home_vp.currentItem = 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        TestServer.waitUntil { main.home_vp.currentItem == 0 }
        assertTrue(App.userInfo.isVip)
        // A non-empty vip_time text shows that the user update reached the "my" tab's view.
        assertNotEquals("", main.findViewById<TextView>(R.id.vip_time).text.toString())
    }

    @Test
    fun playerReturnShowsMarketPrompt() {
        PrefsHelper.putValue("show_market", true)
        // With show_market true and a stored last time of 0, the test expects the prompt on
        // return.
        PrefsHelper.putValue("show_market_lasttime", 0L)
        val main = start()
        val player = Intent(main, PlayerActivity::class.java)
        // Request code 1 is handed back by receiveResult; a cancelled result with no data is
        // enough to bring up the prompt.
        main.startActivityForResult(player, 1)
        shadowOf(main).receiveResult(player, Activity.RESULT_CANCELED, null)
        assertTrue(ShadowDialog.getLatestDialog() is MarketDialog)
    }
}
