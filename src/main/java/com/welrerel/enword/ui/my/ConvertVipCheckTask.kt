/*
 * Runnable that, when run, asks AccountManager to check the VIP code for the given
 * ConvertVipActivity and passes a new ConvertCodeResultCallback to receive the success or error
 * result.
 */
package com.welrerel.enword.ui.my

import com.welrerel.enword.manager.AccountManager

/**
 * @Description:兑换VIP码结果查看任务
 */
internal class ConvertVipCheckTask(private val activity: ConvertVipActivity) : Runnable {

    class ConvertCodeResultCallback : AccountManager.ConvertCodeCallback {

        override fun Success() {
        }

        override fun Error(msg: String, code: Int) {
        }
    }

    override fun run() {
        AccountManager.getInstance().checkAutoVipCode(activity, ConvertCodeResultCallback())
    }
}
