/*
 * Lets the user redeem a VIP exchange code. A TextWatcher on the code field switches the clear
 * icon and the convert button's background as the length changes. The icon, the help text and the
 * back image share ConvertVipClickListener with action indexes 0, 1 and 2. The convert button is
 * guarded by isRapidClick and sends the trimmed code through AccountManager. When the result has a
 * later validity time, it updates App state and opens a dialog that closes the screen. Each resume
 * also schedules a ConvertVipCheckTask after 500 ms.
 */
package com.welrerel.enword.ui.my

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.UserInfoEntity
import com.welrerel.enword.dialog.SimpleMessageDialog
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import java.util.HashMap
import lib.logger.core.LogUtils

class ConvertVipActivity : BaseActivity() {
    /**
     * Time in ms of the last accepted click; because it starts at 0, the first click always
     * passes.
     */
    private var lastClickTime: Long = 0

    /**
     * Rejects a click that comes within 1000 ms of the last accepted one and shows a toast. A
     * rejected click leaves lastClickTime unchanged, so it does not extend the window: a click
     * accepted at 5000 blocks one at 5600, but one at 6100 is accepted again.
     */
    fun isRapidClick(): Boolean {
        val timeD = System.currentTimeMillis() - lastClickTime
        if (timeD < 1000) {
            LogUtils.toast("不可连点")
            return true
        }
        lastClickTime = System.currentTimeMillis()
        return false
    }

    /**
     * Used in querySuccess to parse the server JSON into UserInfoEntity.
     */
    val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convert_vip)
        // Index 0 clears the code field and greys the button; see ConvertVipClickListener.
        findViewById<ImageView>(R.id.img_status).setOnClickListener(ConvertVipClickListener(0, this))
        findViewById<TextView>(R.id.help_txt).setOnClickListener(ConvertVipClickListener(1, this))
        findViewById<EditText>(R.id.code_edit).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The `!!` throws if the watcher is ever given a null sequence. At nine or more
                // characters the clear icon is hidden and its click listener is removed; shorter
                // input shows it again with its listener.
                if (s?.length!! >= 9) {
                    findViewById<ImageView>(R.id.img_status).visibility = View.GONE
                    findViewById<Button>(R.id.convert_btn).setBackgroundResource(R.drawable.button_bg)
                    findViewById<ImageView>(R.id.img_status).setOnClickListener(null)
                } else if (s.length > 0) {
                    findViewById<ImageView>(R.id.img_status).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_status).setOnClickListener(ConvertVipClickListener(0, this@ConvertVipActivity))
                    findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.hint_r)
                    findViewById<Button>(R.id.convert_btn).setBackgroundResource(R.drawable.button_bg)
                } else if (s.length == 0) {
                    findViewById<Button>(R.id.convert_btn)
                            .setBackgroundResource(R.drawable.button_unclick)
                    findViewById<ImageView>(R.id.img_status).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.img_status).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<ImageView>(R.id.back_img).setOnClickListener(ConvertVipClickListener(2, this))
        //兑换码 确定 按钮
        findViewById<Button>(R.id.convert_btn).setOnClickListener {
            // The check runs before the analytics event, so blocked taps are not counted.
            if (isRapidClick()) {
                return@setOnClickListener
            }
            UMPostUtils.onEvent(this, "vip_exchange_pop_exchange_click")

            val codeStr = findViewById<EditText>(R.id.code_edit).text.toString().trim()
            // This check counts trimmed text, while the watcher counts raw text. For example, "
            // 1234567 " hides the clear icon at length 10 but trims to 7, so it only shows the
            // error toast. Input that is empty after trimming does nothing.
            if (codeStr.length >= 9) {
                AccountManager.getInstance().clearClipValue(this)
                // The clipboard value is cleared before the request, and the current user's id
                // from App.userInfo is sent along with the code.
                AccountManager.getInstance().convertVIP(this, codeStr, App.userInfo.data.userId,
                        object : AccountManager.QueryCodeCallback {
                            override fun queryError(msg: String, code: Int) {
                                // Code 502 shows the code_invalid resource; any other code shows
                                // the message passed in. Both toasts go through runOnUiThread so
                                // they reach the main thread whichever thread the callback runs
                                // on.
                                if (code == 502) {
                                    runOnUiThread {
                                        Toast.makeText(this@ConvertVipActivity, R.string.code_invalid, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    runOnUiThread { Toast.makeText(this@ConvertVipActivity, msg, Toast.LENGTH_SHORT).show() }
                                }
                            }

                            override fun querySuccess(json: String) {
                                val obj = gson.fromJson(json, UserInfoEntity::class.java)
                                if (obj != null && obj.data != null) {
                                    // Only a strictly later validity time counts as success. An
                                    // equal or earlier time, or a parse with no data, leaves state
                                    // untouched and shows nothing.
                                    if (obj.data.userValidityTime > App.userInfo.data.userValidityTime) {
                                        App.ready = true
                                        App.userInfo.data.userValidityTime = obj.data.userValidityTime

                                        //统计
                                        val vs = HashMap<String,String>()
                                        vs.put("type", "manual")
                                        UMPostUtils.onEventMap(this@ConvertVipActivity,"vip_exchange_succeed",vs)

                                        // The dialog's OK callback finishes this activity.
                                        runOnUiThread {
                                            var dg = SimpleMessageDialog(this@ConvertVipActivity,
                                                    object : SimpleMessageDialog.OkCallback {
                                                        override fun onOk() {
                                                            finish()
                                                        }

                                                    })
                                            dg.show()
                                        }
                                    }
                                }
                            }
                        })
            } else if (codeStr.length > 0) {
                Toast.makeText(this, "请输入正确的兑换码！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity's
     * fields.
     */
    private val handler = Handler()

    override fun onResume() {
        super.onResume()

        // Every resume posts a new ConvertVipCheckTask for this activity 500 ms later.
        handler.postDelayed(ConvertVipCheckTask(this), 500)
    }
}
