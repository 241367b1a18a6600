package com.welrerel.enword.dialog

import android.app.Activity
import com.welrerel.enword.R

/**
 * Tells a user who is not yet VIP how to get it; the button calls back.
 */
class NewVipDialog(activity: Activity, callback: Callback) :
    MessageDialog(activity, R.string.new_vip_text, R.string.get_vip, { callback.onGetVipClick() }) {

    // onGetVipClick runs after the dialog has been dismissed.
    interface Callback {
        fun onGetVipClick()
    }
}
