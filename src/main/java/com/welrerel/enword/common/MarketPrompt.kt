/*
 * Shows MarketDialog at most once per calendar day until the user turns it off. The last show time
 * is stored in seconds and compared with now through DateUtils.isSameDay. Confirming or cancelling
 * clears show_market, and the checkbox sets it to the inverse of its checked state.
 */
package com.welrerel.enword.common

import android.content.Context
import android.content.Intent
import com.zenvivel.privacy.WebFeedBackActivity
import shared.time.format.DateUtils

object MarketPrompt {
    fun showMarketPrompt(cxt: Context) {
        val lastTime = PrefsHelper.getLong("show_market_lasttime", 0L)
        val now = System.currentTimeMillis() / 1000
        if (PrefsHelper.getBoolean("show_market", true) && !DateUtils.isSameDay(lastTime, now)) {
            com.zenvivel.privacy.MarketDialog(cxt, MarketPromptListener(cxt)).show()
            // Stored in seconds so that it matches the unit of now on the next check.
            PrefsHelper.putValue("show_market_lasttime", System.currentTimeMillis() / 1000)
        }
    }

    private class MarketPromptListener(private val context: Context) : com.zenvivel.privacy.MarketDialog.Listener {
        override fun onConfirm() {
            PrefsHelper.putValue("show_market", false)
            startWebFeed(context)
        }

        override fun onCancel() {
            PrefsHelper.putValue("show_market", false)
        }

        override fun onDismiss() {

        }

        override fun onDontShowChanged(isChecked: Boolean) {
            // Unchecking the box sets the flag back to true, so the prompt can appear again.
            PrefsHelper.putValue("show_market", !isChecked)
        }

    }

    private fun startWebFeed(context: Context) {
        val intent = Intent(context, WebFeedBackActivity::class.java)
        intent.putExtra("isShowTitle", false)
        context.startActivity(intent)
    }
}
