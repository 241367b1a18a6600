package com.welrerel.enword.ui.my

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.welrerel.enword.R

/**
 * Index 0 closes the screen and index 1 submits. The target must be a FeedbackActivity.
 */
class FeedbackClickListener(var index: Int, var target: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                (target as FeedbackActivity).finish()
            }
            1 -> {
                val Ft = target as FeedbackActivity
                val content = Ft.findViewById<EditText>(R.id.edit_feedback).text.toString()
                // Only empty text is rejected. Whitespace-only input is still sent.
                if (!TextUtils.isEmpty(content)) {
                    FeedbackActivity.sendFeedback(Ft, content)
                    // Success is shown right after the event is queued. No server reply is
                    // awaited.
                    Toast.makeText(target as FeedbackActivity, "提交成功", Toast.LENGTH_LONG).show()
                    Ft.finish()
                } else {
                    Toast.makeText(target as FeedbackActivity, "请输入您的意见或建议", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
