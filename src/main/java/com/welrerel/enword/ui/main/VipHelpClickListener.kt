/*
 * Handles clicks on the VIP button by opening VipHelpActivity and then logging a float_box_click
 * event, the counterpart of the show event logged when the button appears.
 */
package com.welrerel.enword.ui.main

import android.content.Intent
import android.view.View
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.ui.my.VipHelpActivity

/**
 * VIP跳转按钮
 * */
internal class VipHelpClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, VipHelpActivity::class.java))
        UMPostUtils.onEvent(activity, "float_box_click")
    }
}
