package com.welrerel.enword.manager

import android.app.Activity
import com.google.gson.Gson
import com.welrerel.enword.PayType
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.await
import com.welrerel.enword.bean.PriceEntity
import com.welrerel.enword.bean.WxSubmitOrderEntity
import com.welrerel.enword.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayManagerTest {
    private val pay = PayManager.getInstance()
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    private fun call(start: (PayManager.QueryCallback) -> Unit) = await<String> { done ->
        start(object : PayManager.QueryCallback {
            override fun querySuccess(json: String) = done(json)
            override fun queryError(msg: String) = done("error:$msg")
        })
    }

    @Test
    fun ordersForThePriceAreMadeButNeverPaid() {
        TestServer.start()
        TestServer.login()
        val price = Gson().fromJson(call { pay.queryPriceList(activity, it) }, PriceEntity::class.java).data[0]

        assertTrue(call { pay.payOrder(activity, PayType.ALI_PAY, price.afpId, it) }.contains("&app_id="))
        val wx = Gson().fromJson(call { pay.payOrder(activity, PayType.WECHAT_PAY, price.afpId, it) }, WxSubmitOrderEntity::class.java)
        assertTrue(wx.data.prepayid.isNotEmpty() && wx.timeStamp > 0)
        assertEquals("error:502", call { pay.payOrder(activity, PayType.WECHAT_PAY, "no-such-price", it) })

        assertEquals(2, AppServer.orders().size)
        assertTrue(AppServer.orders().all { (it as Map<*, *>)["paid"] == false })
    }
}
