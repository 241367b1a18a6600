/*
 * Handles clicks for ConvertVipActivity, with the action chosen by index: 0 clears the code field
 * and greys the convert button, 1 opens VipHelpActivity, 2 finishes the activity, and any other
 * index does nothing.
 */
package com.welrerel.enword.ui.my

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.welrerel.enword.R

/**
 * target must be a ConvertVipActivity; any other object makes the cast throw ClassCastException
 * when clicked.
 */
class ConvertVipClickListener(var index: Int, var target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (target as ConvertVipActivity).findViewById<EditText>(R.id.code_edit).text.clear()
                (target as ConvertVipActivity).findViewById<Button>(R.id.convert_btn)
                    .setBackgroundResource(R.drawable.button_unclick)
            }
            1 -> {
                val localActivity = (target as ConvertVipActivity)
                localActivity.startActivity(Intent(localActivity, VipHelpActivity::class.java))
            }
            2 -> (target as ConvertVipActivity).finish()
        }
    }
}
