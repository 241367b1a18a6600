/*
 * Posted on MainActivity's handler, it shows the VIP button and logs a float_box_show event when
 * the user is logged out, or logged in while App.ready is false. It hides the button when the user
 * is logged in and App.ready is true.
 */
package com.welrerel.enword.ui.main

import android.view.View
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.App
import com.welrerel.enword.manager.AccountManager
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 会员按钮是否显示
 * */
internal class VipButtonUpdater(private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        if( AccountManager.getInstance().loginState == AccountManager.LoginStateEnum.NOLOGIN)
        {
            UMPostUtils.onEvent(mainActivity,"float_box_show")
            //未登录显示
            mainActivity.img_getvip.visibility = View.VISIBLE
        }
        else if(App.ready)
        {
            mainActivity.img_getvip.visibility = View.GONE
        }
        else{
            UMPostUtils.onEvent(mainActivity,"float_box_show")
            //已登录
            mainActivity.img_getvip.visibility = View.VISIBLE
        }
    }

}
