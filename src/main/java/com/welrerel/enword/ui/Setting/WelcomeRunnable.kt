/*
 * Runs the two steps queued by the OK button of MakeUserInfoActivity. Index 0 shows a welcome
 * toast built from an app name string. Index 1 saves the nickname and gender through
 * AccountManager and leaves the screen according to from. Every route in step 1 sets App.hasAgreed
 * and finishes the owner.
 */
package com.welrerel.enword.ui.Setting

import android.content.Intent
import android.widget.Toast
import com.zenvivel.toutiaolibrary.R
import com.welrerel.enword.App
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.my.ConvertVipActivity
import com.welrerel.enword.ui.pay.BuyActivity

// index: 0 = show welcome toast, 1 = save user info and leave the page
internal class WelcomeRunnable(private val index: Int, private val owner: MakeUserInfoActivity) :
    Runnable {

    override fun run() {
        when (index) {
            // R here is the library's resource class, so app_name is looked up through it.
            0 -> Toast.makeText(
                owner,
                owner.getString(R.string.app_name) + " 欢迎您的加入!",
                Toast.LENGTH_LONG
            ).show()
            1 -> {
                // Unlike the save in onCreate, this one carries the chosen gender and the edited
                // nickname.
                AccountManager.getInstance().updateUserInfo(
                    owner.nickname, owner.gender,
                    owner, null
                )
                // The routing matches the skip branch of ActionClickListener, except that the main
                // screen gets no from extra here.
                when (owner.from) {
                    "pay" -> {
                        val intent = Intent(owner, BuyActivity::class.java)
                        owner.startActivity(intent)
                        App.hasAgreed = true
                        owner.finish()
                        return
                    }
                    "vip" -> {
                        val intent = Intent(owner, ConvertVipActivity::class.java)
                        owner.startActivity(intent)
                        App.hasAgreed = true
                        owner.finish()
                        return
                    }
                    "course" -> {
                        App.hasAgreed = true
                        owner.finish()
                        return
                    }
                    else -> {

                        val intent = Intent(owner, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        owner.startActivity(intent)
                        App.hasAgreed = true
                        owner.finish()
                    }
                }

            }
        }
    }
}
