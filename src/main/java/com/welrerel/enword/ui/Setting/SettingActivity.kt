/*
 * Settings screen that shows the signed-in user's nickname and sex from App.userInfo and lets the
 * user open the editor screens, log out or delete the account. Both onCreate and onResume call
 * loadUserInfo before updateViews, so values edited in other screens appear when the user returns.
 * One listener class routes every tap by an integer action code. Account deletion disables its
 * button, asks for confirmation in a dialog, calls AccountManager.delUser, and handles the
 * callback on the UI thread: the button is re-enabled after a 300 ms delay, and on success
 * MainActivity starts in a cleared task.
 */
package com.welrerel.enword.ui.Setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import com.welrerel.enword.ui.main.MainActivity

/**
 * 设置界面
 */
class SettingActivity : BaseActivity() {

    /**
     * Cached copy of the user's nickname. loadUserInfo only overwrites it when user data exists,
     * otherwise the previous value (initially empty) stays on screen.
     */
    private var nickname: String = ""
    /**
     * Sex code read from user data. The default 0 renders as "女" until real data is loaded.
     */
    private var sex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        loadUserInfo()
        // loadUserInfo must run first, because updateViews only reads the cached fields.
        updateViews()
    }

    /**
     * 更新资料
     */
    private fun updateViews() {
        findViewById<TextView>(R.id.nickname_txt).text = nickname
        var sexStr = ""
        // Code 1 shows "男", 0 or 2 shows "女", and -1 or any other value shows empty text. For
        // example, sex = 2 displays "女".
        sexStr = when {
            sex == -1 -> ""
            sex == 1 -> "男"
            sex == 0 || sex == 2 -> "女"
            else -> ""
        }
        findViewById<TextView>(R.id.sex_txt).text = sexStr
        // Each call to updateViews replaces the listeners. Codes 0 to 4 select the branches in
        // SettingClickListener.onClick.
        findViewById<ImageView>(R.id.back_img).setOnClickListener(SettingClickListener(0, this))
        findViewById<RelativeLayout>(R.id.nickname_layout).setOnClickListener(SettingClickListener(1, this))
        findViewById<RelativeLayout>(R.id.sex_layout).setOnClickListener(SettingClickListener(2, this))
        findViewById<Button>(R.id.quit_btn).setOnClickListener(SettingClickListener(3, this))
        findViewById<Button>(R.id.deluser_btn).setOnClickListener(SettingClickListener(4, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up changes saved in SetNickNameActivity or SetSexActivity after
        // they return.
        loadUserInfo()
        updateViews()
    }

    /**
     * action chooses the onClick branch, and host is the activity that starts the screens and gets
     * finished.
     */
    private inner class SettingClickListener(private val action: Int, private val host: SettingActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 ->
                    host.finish()
                1 ->
                    host.startActivity(Intent(host, SetNickNameActivity::class.java))
                2 ->
                    host.startActivity(Intent(host, SetSexActivity::class.java))
                3 -> {
                    // Logout is requested before MainActivity is launched in a fresh task and this
                    // screen closes.
                    AccountManager.getInstance().quitLogin()
                    val intent = Intent(host, MainActivity::class.java)
                    // 清空堆栈
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    host.startActivity(intent)
                    host.finish()
                }
                4 -> {
                    UMPostUtils.onEvent(host, "delete_account_click")
                    if (App.userInfo != null && App.userInfo.data != null) {
                        // Disabling the button stops a second dialog from opening while this one
                        // is up. The cancel, close, error and success paths each make it clickable
                        // again.
                        findViewById<Button>(R.id.deluser_btn).isClickable = false
                        showDeleteDialog(host, App.userInfo.data.userId)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Builds a centered, content-sized confirmation dialog. Confirming dismisses it and hands
     * userId to AccountManager.delUser, whose callbacks post their UI work through runOnUiThread.
     */
    private fun showDeleteDialog(context: Activity, userId: String) {
        val contentView = View.inflate(context, R.layout.dialog_delete_user, null)
        val closeBtn = contentView.findViewById<ImageView>(R.id.close_btn)
        val confirmBtn = contentView.findViewById<Button>(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(context, R.style.AlertDialog_Warning).setView(contentView).create()
        // Outside touches cannot dismiss the dialog; the close button and the back key re-enable
        // the delete button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { findViewById<Button>(R.id.deluser_btn).isClickable = true }
        closeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The 300 ms delay re-enables the delete button only after the dialog has closed.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<Button>(R.id.deluser_btn).isClickable = true
                    }
                }, 300)
            }
        })
        confirmBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                UMPostUtils.onEvent(context, "sure_delete")
                AccountManager.getInstance().delUser(userId, object : AccountManager.ExcuteCallback {
                    override fun error(msg: String) {
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                // The message "502" is replaced by the localized delete_fail
                                // string, and any other message is shown as given.
                                if (msg == "502") {
                                    Toast.makeText(context, R.string.delete_fail, Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                                }
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        findViewById<Button>(R.id.deluser_btn).isClickable = true
                                    }
                                }, 300)
                            }
                        })
                    }

                    override fun success(json: String) {
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                // After 300 ms the button is re-enabled, a toast confirms the
                                // deletion, and MainActivity is restarted with the back stack
                                // cleared.
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        findViewById<Button>(R.id.deluser_btn).isClickable = true
                                        Toast.makeText(context, "用户已注销", Toast.LENGTH_LONG).show()
                                        val intent = Intent(context, MainActivity::class.java)
                                        // 清空堆栈
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(intent)
                                        context.finish()
                                    }
                                }, 300)
                            }
                        })
                    }
                })
            }
        })
        // The `!!` assumes create() has given the dialog a window. Its attributes are set before
        // show so the dialog wraps its content and sits centered.
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        // The dialog is shown only if it is not already showing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        // Reading happens only when hasAgreed is true and both userInfo and its data are non-null.
        // In every other case the fields keep their earlier values.
        if (App.hasAgreed) {
            App.userInfo?.let {
                it.data?.let {
                    nickname = App.userInfo.data.userNickName
                    sex = App.userInfo.data.userSex
                }
            }
        }
    }
}
