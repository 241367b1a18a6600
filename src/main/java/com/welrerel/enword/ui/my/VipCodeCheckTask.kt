/*
 * Runnable that asks AccountManager to check for an automatic VIP code for the activity, and
 * passes a new VipCodeCallback on each run, which ignores the result.
 */
package com.welrerel.enword.ui.my

import com.welrerel.enword.manager.AccountManager

internal class VipCodeCheckTask(val activity: VipHelpActivity) : Runnable {
    override fun run() {
        AccountManager.getInstance().checkAutoVipCode(activity,VipCodeCallback())
    }
}
