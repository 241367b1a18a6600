/*
 * Handles taps on the buy screen's options. Option 0 selects Alipay and option 2 selects WeChat:
 * each sets BuyActivity.payType and swaps the selected and unselected backgrounds of the two
 * payment layouts. Option 1 closes the activity.
 */
package com.welrerel.enword.ui.pay

import android.view.View
import android.widget.LinearLayout

import com.welrerel.enword.R

internal class PayOptionClickListener(private val optionType: Int, private val activity: BuyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        when (optionType) {
            0 -> {
                //支付宝支付
                activity.payType = 0
                val alipayLayout = activity.findViewById<LinearLayout>(R.id.alipay_layout)
                alipayLayout.setBackgroundResource(R.drawable.pay_option_selected)
                val wxpayLayout = activity.findViewById<LinearLayout>(R.id.wxpay_layout)
                wxpayLayout.setBackgroundResource(R.drawable.pay_option_unselected)
            }
            1 -> activity.finish()
            2 -> {
                //微信支付
                activity.payType = 1
                val alipayLayout = activity.findViewById<LinearLayout>(R.id.alipay_layout)
                alipayLayout.setBackgroundResource(R.drawable.pay_option_unselected)
                val wxpayLayout = activity.findViewById<LinearLayout>(R.id.wxpay_layout)
                wxpayLayout.setBackgroundResource(R.drawable.pay_option_selected)
            }
        }
    }
}
