/*
 * Runs the purchase screen. onCreate checks login and VIP state, sets up the WeChat API, loads the
 * price list and wires the option views and the pay button. loadPrices stores the parsed list in
 * App.priceInfo, and payWithSelectedType later reads its first entry to submit an order. An Alipay
 * order runs on a worker thread and its result comes back through payHandler on the main thread. A
 * WeChat order becomes a PayReq sent through wxApi, so initWxApi must run before any pay click.
 */
package com.welrerel.enword.ui.pay

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.PayType
import com.welrerel.enword.R
import com.welrerel.enword.alipay.PayResult
import com.welrerel.enword.bean.PriceEntity
import com.welrerel.enword.bean.WxSubmitOrderEntity
import com.welrerel.enword.dialog.NewVipDialog
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.PayManager
import com.welrerel.enword.ui.BaseActivity
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.my.VipHelpActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import lib.logger.core.LogUtils

class BuyActivity : BaseActivity() {
    private var wxApi: IWXAPI? = null
    private val alipayMsgWhat = 1
    private var gson: Gson = Gson()
    /**
     * Selected payment method, where 0 means Alipay and 1 means WeChat; it starts at 1, so WeChat
     * is used unless the Alipay option is tapped.
     */
    internal var payType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Switches the Alipay SDK to its sandbox environment before the activity is set up.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy)

        // If the user is not logged in, this opens login and calls finish(), but the rest of
        // onCreate still runs on the finishing activity.
        checkVipStatus()

        initWxApi(this)

        val priceTxt = findViewById<TextView>(R.id.price_0_txt)

        priceTxt.paintFlags = priceTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        loadPrices()

        val alipayLayout = findViewById<LinearLayout>(R.id.alipay_layout)
        alipayLayout.setOnClickListener(PayOptionClickListener(0, this))
        val backImg = findViewById<ImageView>(R.id.back_img)
        backImg.setOnClickListener(PayOptionClickListener(1, this))
        val wxpayLayout = findViewById<LinearLayout>(R.id.wxpay_layout)
        wxpayLayout.setOnClickListener(PayOptionClickListener(2, this))
        val payBtn = findViewById<Button>(R.id.pay_btn)
        // Seconds since the epoch, truncated to Int, of the last accepted pay click; the click
        // listener captures and updates it.
        var lastClick = 0
        payBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Ignored clicks do not move the timestamp, so the gap is measured from the last
                // accepted click: after an accepted click at second 999, a click at 1000 gives 1 <
                // 2 and is dropped, while one at 1001 goes through.
                if ((System.currentTimeMillis() / 1000 - lastClick) < 2) {
                    LogUtils.d("太频繁点击")
                    return
                }

                UMPostUtils.onEvent(this@BuyActivity, "perchase_click")

                //点击成功的时候更新时间
                lastClick = (System.currentTimeMillis() / 1000).toInt()

                if (AccountManager.getInstance().loginState == AccountManager.LoginStateEnum.NOLOGIN) {
                    jumpToLogin()
                } else {
                    payWithSelectedType()
                }
            }
        })
    }

    /**
     * The activity can be brought back with a new intent, so prices are fetched again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //刷新价格
        loadPrices()
    }

    fun loadPrices() {
        PayManager.getInstance().queryPriceList(this, object : PayManager.QueryCallback {

            override fun queryError(msg: String) {
                // Only an error of "502" shows a message and other failures are silent; the toast
                // goes through runOnUiThread because the callback is not assumed to be on the main
                // thread.
                if (msg == "502") {
                    runOnUiThread { Toast.makeText(this@BuyActivity, R.string.price_list_error, Toast.LENGTH_LONG).show() }
                }
            }

            override fun querySuccess(json: String) {
                val priceEntity = gson.fromJson(json, PriceEntity::class.java)
                if (priceEntity != null && priceEntity.data != null) {
                    // Stored before the UI update so payWithSelectedType can read the list even
                    // while the views are still being updated.
                    App.priceInfo = priceEntity
                    runOnUiThread {
                        // Only the first price entry is shown and later used for ordering; an
                        // empty data list leaves the prices as they are.
                        if (App.priceInfo.data.size == 0) return@runOnUiThread
                        val priceTxt = findViewById<TextView>(R.id.price_0_txt)
                        priceTxt.text = "原价:" + App.priceInfo.data[0].afpOriginalPrice
                        val priceTxt1 = findViewById<TextView>(R.id.price_txt)
                        priceTxt1.text = App.priceInfo.data[0].afpPrice.toString()
                    }
                }
            }
        })
    }

    /**
     * Sends the user to WeChat login, marks the source as "pay" in both the intent and
     * App.startTab, and finishes this screen so Back does not return to it.
     */
    fun jumpToLogin() {
        Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show()
        //友盟埋点
        val event_value = HashMap<String, String>()
        event_value["from"] = "支付页"
        UMPostUtils.onEventMap(this, "sign_up_page_show", event_value)

        val intent = Intent(this, LoginWXActivity::class.java).apply {
            putExtra("from", "pay")
        }
        App.startTab = "pay"
        startActivity(intent)
        finish()
    }

    /**
     * Logged-out users go to login; logged-in users with App.ready false see NewVipDialog, whose
     * button opens VipHelpActivity, and otherwise nothing happens.
     */
    fun checkVipStatus() {
        if (AccountManager.getInstance().loginState == AccountManager.LoginStateEnum.NOLOGIN) {
            jumpToLogin()
        } else if (!App.ready) {
            UMPostUtils.onEvent(this, "perchase_new_pop_show")
            val vipDialog = NewVipDialog(this, object : NewVipDialog.Callback {
                override fun onGetVipClick() {
                    UMPostUtils.onEvent(this@BuyActivity,
                            "perchase_new_pop_get_vip_click")
                    startActivity(Intent(this@BuyActivity, VipHelpActivity::class.java))
                }
            })
            vipDialog.show()
        }
    }

    /**
     * Does nothing until a non-empty price list is loaded, and nothing for a payType other than 0
     * or 1; the order always uses the first entry's afpId.
     */
    fun payWithSelectedType() {
        if (App.priceInfo.data != null) {
            if (App.priceInfo.data.size > 0) {
                if (payType == 0) {
                    //支付宝支付
                    PayManager.getInstance().payOrder(this, PayType.ALI_PAY, App.priceInfo.data[0].afpId, object : PayManager.QueryCallback {
                        override fun querySuccess(json: String) {
                            LogUtils.d("submitOrder:$json")
                            // indexOf finds the '&' before "app_id" and +1 drops it, so
                            // "x=1&app_id=2&y=3" yields "app_id=2&y=3"; if "&app_id" is absent, -1
                            // + 1 = 0 passes the whole response.
                            startAlipay(json.substring(json.indexOf("&app_id", 0, false) + 1, json.length))
                        }

                        override fun queryError(msg: String) {

                        }
                    })
                } else if (payType == 1) {
                    //微信支付
                    PayManager.getInstance().payOrder(this, PayType.WECHAT_PAY, App.priceInfo.data[0].afpId, object : PayManager.QueryCallback {
                        override fun querySuccess(json: String) {
                            // The WeChat request is sent only when the parsed order has data, but
                            // the response is logged in every case.
                            val submitOrderBean = gson.fromJson(json, WxSubmitOrderEntity::class.java)
                            if (submitOrderBean != null && submitOrderBean.data != null) {
                                //发送微信支付
                                launchWxPay(submitOrderBean)
                            }
                            LogUtils.d("submitOrder:$json")
                        }

                        override fun queryError(msg: String) {

                        }
                    })
                }
            }
        }
    }

    /**
     * Creates the API and registers the app with the same id; launchWxPay depends on wxApi set
     * here.
     */
    fun initWxApi(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Copies the order's signed fields into a PayReq. The timestamp comes from the top-level
     * entity, the other fields from its data, and packageValue is a constant.
     */
    fun launchWxPay(submitOrderBean: WxSubmitOrderEntity) {
        val request = PayReq()
        request.appId = submitOrderBean.data.appid
        request.nonceStr = submitOrderBean.data.noncestr
        request.partnerId = submitOrderBean.data.partnerid
        request.prepayId = submitOrderBean.data.prepayid
        request.packageValue = "Sign=WXPay"
        request.timeStamp = submitOrderBean.timeStamp.toString()
        request.sign = submitOrderBean.data.sign
        wxApi!!.sendReq(request)
    }

    /**
     * payV2 blocks until payment ends, so it runs on a new thread and hands its result map to
     * payHandler.
     */
    fun startAlipay(orderinfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@BuyActivity)
            val result = alipay.payV2(orderinfo, true)

            val msg = Message()
            msg.what = alipayMsgWhat
            msg.obj = result
            payHandler.sendMessage(msg)
        }

        val alipayThread = Thread(payRunnable)
        alipayThread.start()
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, so results
     * are handled on the main thread; each message is expected to carry the map posted by
     * startAlipay.
     */
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val result = msg.obj as MutableMap<String, String>
            val payResult = PayResult(result)
            LogUtils.d("alipay:$payResult")

            Toast.makeText(this@BuyActivity, payResult.memo, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Exposes the activity's shared Gson instance.
     */
    fun getGson() = gson
}
