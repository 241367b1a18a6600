/*
 * Builds a dialog without a title from dialog_message, showing the given message and button text.
 * NewVipDialog, SimpleMessageDialog and VipPopupDialog each pass their own strings and callback.
 */
package com.welrerel.enword.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.welrerel.enword.R

/**
 * A message with one button; the button closes the dialog, then runs onClick.
 */
open class MessageDialog(context: Context, messageId: Int, buttonId: Int, onClick: () -> Unit) : Dialog(context) {
    init {
        // Must come before setContentView, or the window refuses the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message)
        findViewById<TextView>(R.id.message_txt).setText(messageId)
        val okBtn = findViewById<Button>(R.id.ok_btn)
        okBtn.setText(buttonId)
        okBtn.setOnClickListener {
            // Dismissing first means onClick runs with this dialog already closed.
            dismiss()
            onClick()
        }
    }
}
