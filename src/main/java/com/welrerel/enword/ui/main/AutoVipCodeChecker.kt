/*
 * Runs on MainActivity's handler and asks AccountManager to check an automatic VIP code; on
 * success it refreshes the my and home pages, schedules another VIP button update one second later
 * and moves the pager to the home page.
 */
package com.welrerel.enword.ui.main

import com.welrerel.enword.manager.AccountManager
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 检验会员激活码的兑换
 * */
internal class AutoVipCodeChecker(private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        AccountManager.getInstance().checkAutoVipCode(mainActivity, object : AccountManager.ConvertCodeCallback{
            override fun Success() {
                if (mainActivity.myFragment != null) {
                    mainActivity.myFragment!!.refreshUserInfo()
                }
                if(mainActivity.homeFragment!=null)
                {
                    mainActivity.homeFragment!!.notifyAdapterOnUiThread()
                }
                mainActivity.postVipButtonUpdate(mainActivity)
                mainActivity.runOnUiThread { mainActivity.home_vp.currentItem = 0 }
            }

            // A failed check changes no view and shows nothing to the user.
            override fun Error(msg: String, code: Int) {
                //激活码兑换报错
            }
        })
    }
}
