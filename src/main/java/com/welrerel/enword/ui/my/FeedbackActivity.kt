/*
 * Collects free-text feedback and reports it as an analytics event. onCreate focuses the text
 * field, opens the soft keyboard after a delay and keeps a character counter current. It hands the
 * back and submit clicks to FeedbackClickListener with indexes 0 and 1. On submit, the listener
 * calls sendFeedback, which reaches the private postFeedback.
 */
package com.welrerel.enword.ui.my

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.R
import com.welrerel.enword.ui.BaseActivity
import java.util.HashMap

class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<ImageView>(R.id.back_img).setOnClickListener(FeedbackClickListener(0, this))
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method, so the
        // keyboard can appear for the edit field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        findViewById<EditText>(R.id.edit_feedback).isFocusable=true
        findViewById<EditText>(R.id.edit_feedback).isFocusableInTouchMode=true
        findViewById<EditText>(R.id.edit_feedback).requestFocus()

        val localHandler = Handler()
        // The 500 ms delay gives the window time to take focus before showSoftInput is asked to
        // show the keyboard.
        localHandler.postDelayed({
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(findViewById<EditText>(R.id.edit_feedback), 0);
        }, 500)

        findViewById<EditText>(R.id.edit_feedback).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200; for example, 37 characters give "37/200".
                // The 200 is only displayed and is not enforced here.
                findViewById<TextView>(R.id.num_txt).text = "${s?.length}/200"
            }

        })
        findViewById<Button>(R.id.submit_btn).setOnClickListener(FeedbackClickListener(1, this))

    }

    private fun postFeedback(content: String) {
        val eventValues = HashMap<String, String>()
        // The event value joins device and text as manufacturer, "-", model, ":" and then the
        // content.
        eventValues.put("feedback", getDeviceInfo()+":"+content)
        UMPostUtils.onEventMap(this, "feedback", eventValues)
    }

    fun getDeviceInfo():String {
        return  Build.MANUFACTURER+"-"+ Build.MODEL
    }

    companion object {


        /**
         * Static entry point through which FeedbackClickListener reaches the private postFeedback.
         */
        fun sendFeedback(activity: FeedbackActivity, content: String): Unit {
            activity.postFeedback(content)
        }

    }


}
