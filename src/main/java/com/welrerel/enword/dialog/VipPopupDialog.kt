package com.welrerel.enword.dialog

import android.content.Context
import com.welrerel.enword.R

/**
 * Points to the QR code for a VIP code; from names the screen that shows it.
 */
class VipPopupDialog(context: Context, val from: String) :
    MessageDialog(context, R.string.vip_popup_text, R.string.ok, {})
