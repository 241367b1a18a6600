/*
 * Shows the WeChat sign-in screen. onCreate builds a LoginPresenter, registers WeChat through it,
 * and wires three views to ClickHandler instances. Those handlers call back into this activity
 * through getPresenter and goToMain. The companion keeps a static reference to the newest instance
 * and clears it only if the destroyed activity is still that instance. Login errors show as long
 * toasts, and success does nothing here.
 */
package com.welrerel.enword.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.welrerel.enword.R
import com.welrerel.enword.course.presenter.LoginPresenter
import com.welrerel.enword.course.view.BaseView
import com.welrerel.enword.course.view.LoginView
import com.welrerel.enword.ui.main.MainActivity

class LoginWXActivity : BaseActivity(), LoginView{
    private var presenter: BaseView? = null
    private val gson = Gson()
    /**
     * Back does not just close this screen; it opens the main screen, like the skip option.
     */
    override fun onBackPressed() {
        goToMain()
    }

    override fun LoginSuccess(from: String, funName: String) {

    }

    override fun LoginError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra becomes the text "null", because toString on a null String? returns that
        // text.
        val from = intent?.getStringExtra("from").toString()
        setContentView(R.layout.activity_loginwx)
        presenter = LoginPresenter(this, this)
        (presenter as LoginPresenter?)?.registerWx()
        // Holds the most recent instance until it is destroyed.
        instance = this
        findViewById<LinearLayout>(R.id.login_wx_layout).setOnClickListener(ClickHandler(0, this))
        findViewById<TextView>(R.id.skip_txt).setOnClickListener(ClickHandler(1, this))
        findViewById<TextView>(R.id.phone_txt).setOnClickListener(ClickHandler(2, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared.
        if (instance === this) instance = null
    }

    companion object {
        private var instance: LoginWXActivity? = null
        fun getInstance(): LoginWXActivity? {
            return instance
        }

        fun getPresenter(activity: LoginWXActivity): BaseView? {
            return activity.presenter
        }
    }

    fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
