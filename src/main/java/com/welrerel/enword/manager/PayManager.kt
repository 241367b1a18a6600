package com.welrerel.enword.manager

import android.app.Activity
import com.welrerel.enword.App
import com.welrerel.enword.PayType
import com.welrerel.enword.remote.ServerClient

/**
 * The VIP price list and pay orders; callbacks arrive off the main thread.
 */
class PayManager private constructor() {

    /**
     * Same shape as AccountManager.QueryCallback but a separate type; one object passed to both
     * has to implement each.
     */
    interface QueryCallback {
        fun querySuccess(json: String)
        fun queryError(msg: String)
    }

    /** JSON of PriceEntity; "502" when the server refuses. */
    fun queryPriceList(activity: Activity, cb: QueryCallback) =
        ServerClient.post("pay/priceList", emptyMap(), cb::querySuccess, cb::queryError)

    /** Orders price afpId for the user: Alipay's order text, or WeChat's order JSON (WxSubmitOrderEntity). */
    fun payOrder(activity: Activity, payType: PayType, afpId: String, cb: QueryCallback) =
        ServerClient.post("pay/order", mapOf("userId" to (App.userInfo.data?.userId ?: ""), "afpId" to afpId, "payType" to payType.name),
            cb::querySuccess, cb::queryError)

    companion object {
        // The constructor is private, so this eager instance is the only PayManager in the
        // process.
        private val instance = PayManager()

        fun getInstance() = instance
    }
}
