/*
 * Handles FeedbackActivity clicks by index: 0 closes the screen, 1 submits the entered text, and
 * any other index does nothing.
 */
package com.welrerel.enword.ui.my

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.welrerel.enword.R

/**
 * target must be a FeedbackActivity, or the cast throws when clicked.
 */
class FeedbackClickListener(var index: Int, var target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (target as FeedbackActivity).finish()
            }
            1 -> {
                val activity = target as FeedbackActivity
                val content = activity.findViewById<EditText>(R.id.edit_feedback).text.toString()
                // The text is not trimmed, so whitespace-only input passes and is sent. Empty text
                // only shows a toast and keeps the screen open.
                if (!TextUtils.isEmpty(content)) {
                    FeedbackActivity.sendFeedback(activity, content)
                    Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show()
                    activity.finish()
                } else {
                    Toast.makeText(activity, "请输入您的意见或建议", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
