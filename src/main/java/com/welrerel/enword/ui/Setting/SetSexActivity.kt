/*
 * Lets the user pick a gender from two rows and saves it together with the current nickname
 * through AccountManager.updateUserInfo. The gender field holds the choice as a string. It starts
 * from the stored userSex, changes on each row tap and is read when OK is pressed. Exactly one of
 * boy_btn and girl_btn is visible at a time to mark the choice, and a successful save closes the
 * screen.
 */
package com.welrerel.enword.ui.Setting

import android.os.Bundle
import android.view.View

import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import kotlinx.android.synthetic.main.layout_set_sex.*

class SetSexActivity: BaseActivity() {
    // Stays the value when no user data is loaded or userSex is not 0, 1 or 2.
    var gender = "男"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_set_sex)

        if(App.userInfo.data != null) {
            // 1 is male; 0 and 2 are treated as female
            when (App.userInfo.data.userSex) {
                0 -> gender = "女"
                1 -> gender = "男"
                2 -> gender = "女"
            }
        }

        back_img.setOnClickListener {
            finish()
        }

        ok_btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Sends the existing nickname back unchanged, so only the gender differs. The
                // gender value is read at click time, so the last row tapped is the one saved.
                AccountManager.getInstance().updateUserInfo(App.userInfo.data.userNickName, gender, this@SetSexActivity, object : AccountManager.QueryCallback {
                    override fun querySuccess(json: String) {
                        finish()
                    }
                    override fun queryError(msg: String) {

                    }
                })
            }

        })

        // Runs after the stored value has been resolved, so the marker matches it; for example,
        // userSex 2 gives "女" and shows girl_btn.
        if(gender == "男") {
            boy_btn.visibility = View.VISIBLE
            girl_btn.visibility = View.GONE
        }else{
            girl_btn.visibility = View.VISIBLE
            boy_btn.visibility = View.GONE
        }
        // A row tap only updates gender and swaps the markers; nothing is saved until OK is
        // pressed.
        boy_layout.setOnClickListener {
            gender = "男"
            boy_btn.visibility = View.VISIBLE
            girl_btn.visibility = View.GONE
        }
        girl_layout.setOnClickListener {
            gender = "女"
            girl_btn.visibility = View.VISIBLE
            boy_btn.visibility = View.GONE
        }
    }
}
