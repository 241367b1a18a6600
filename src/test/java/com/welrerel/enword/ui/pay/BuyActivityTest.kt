/*
 * Checks BuyActivity: a logged-out user is sent to login, the price list shows with the original
 * price struck through, each pay option leaves an unpaid order on the server, and empty, refused
 * or not-ready states get their own text or dialog. setUp sets App.ready true, and the last test
 * sets it false to get NewVipDialog. A second open() replaces the activity field, so later clicks
 * act on the new screen.
 */
package com.welrerel.enword.ui.pay

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.bean.PriceEntity
import com.welrerel.enword.dialog.NewVipDialog
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.my.VipHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {
    private lateinit var activity: BuyActivity

    @Before
    fun setUp() {
        TestServer.start()
        App.ready = true
    }

    private fun open() {
        activity = Robolectric.buildActivity(BuyActivity::class.java).setup().get()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** The kinds of pay orders the server has made; it pays none. */
    private fun unpaidOrders() = AppServer.orders().map { it as Map<*, *> }.filter { it["paid"] == false }.map { it["payType"] }

    @Test
    fun aLoggedOutUserIsSentToLogin() {
        open()
        // The redirect happens during setup, so the toast, the login intent and the finishing flag
        // are all in place when open returns.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginWXActivity::class.java.name, login.component!!.className)
        assertEquals("pay", login.getStringExtra("from"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePriceListIsShownAndThePayAnswersUnpaid() {
        TestServer.login()
        open()
        waitUntil { text(R.id.price_txt).text.isNotEmpty() }
        assertEquals("19.9", text(R.id.price_txt).text.toString())
        assertEquals("原价:49.9", text(R.id.price_0_txt).text.toString())
        // Infix and binds tighter than !=, so this masks the strike-through bit (16) out of
        // paintFlags and checks that it is set.
        assertTrue(text(R.id.price_0_txt).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // WeChat is chosen first; its SDK finds no WeChat here
        click(R.id.pay_btn)
        waitUntil { unpaidOrders() == listOf("WECHAT_PAY") }

        // A fresh screen for the second payment; the earlier order stays on the server.
        open()
        waitUntil { text(R.id.price_txt).text.isNotEmpty() }
        click(R.id.alipay_layout)
        // The selected state is read from the resource each background was created from.
        assertEquals(R.drawable.pay_option_selected, shadowOf(activity.findViewById<View>(R.id.alipay_layout).background).createdFromResId)
        assertEquals(R.drawable.pay_option_unselected, shadowOf(activity.findViewById<View>(R.id.wxpay_layout).background).createdFromResId)
        // Reset so that the wait below ends only on the toast from this payment.
        ShadowToast.reset()
        click(R.id.pay_btn)
        // Alipay's SDK answers without a wallet: not paid, and its message is shown
        waitUntil { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // A set, so the order in which the server lists the orders does not matter.
        assertEquals(setOf("WECHAT_PAY", "ALI_PAY"), unpaidOrders().toSet())
    }

    @Test
    fun anEmptyPriceListLeavesThePricesBlank() {
        TestServer.login()
        AppServer.noPrices()
        // Emptied again, so the wait below ends only when this open's price answer has arrived.
        App.priceInfo = PriceEntity()
        open()
        waitUntil { App.priceInfo.data != null }
        assertEquals("", text(R.id.price_txt).text.toString())
    }

    @Test
    fun aRefusedPriceListShowsTheToast() {
        TestServer.login()
        AppServer.stop()
        // A plain HttpServer takes over AppServer's port and answers every path with 502 and no
        // body, since length -1 means none.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", AppServer.PORT), 0)
        refusing.createContext("/") { exchange -> exchange.sendResponseHeaders(502, -1); exchange.close() }
        refusing.start()
        try {
            open()
            waitUntil { ShadowToast.getLatestToast() != null }
            assertEquals(activity.getString(R.string.price_list_error), ShadowToast.getTextOfLatestToast())
        } finally {
            // Stopped with no delay in finally, so the port is free for later tests even when an
            // assertion fails.
            refusing.stop(0)
        }
    }

    @Test
    fun aUserNotReadyIsShownHowToGetVip() {
        TestServer.login()
        App.ready = false
        open()
        val dialog = ShadowDialog.getLatestDialog() as NewVipDialog
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(VipHelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
