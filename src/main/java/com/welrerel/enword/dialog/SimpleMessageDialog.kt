package com.welrerel.enword.dialog

import android.app.Activity
import com.welrerel.enword.R

/**
 * Tells that a VIP code was redeemed; OK closes it and calls back.
 */
class SimpleMessageDialog(activity: Activity, callback: OkCallback) :
    MessageDialog(activity, R.string.convert_success, R.string.ok, { callback.onOk() }) {

    // onOk runs once the dialog is already dismissed.
    interface OkCallback {
        fun onOk()
    }
}
