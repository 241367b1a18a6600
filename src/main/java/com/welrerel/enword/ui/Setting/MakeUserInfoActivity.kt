/*
 * Collects a nickname and gender after sign-up. onCreate reads the from and phone extras, seeds
 * the nickname with the phone value and saves it at once through AccountManager. It then wires
 * gender, close and skip to ActionClickListener and the OK button to an inline validator. A valid
 * name queues WelcomeRunnable twice: a greeting now and, one second later, the final save and
 * navigation, which reads gender, nickname and from from this activity.
 */
package com.welrerel.enword.ui.Setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.R
import com.welrerel.enword.common.EmojiChecker
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import java.util.regex.Pattern

class MakeUserInfoActivity : BaseActivity() {
    var gender = "男"
    var nickname = "用户1"
    /**
     * Read-only view of source, which the listeners use to choose the next screen.
     */
    val from:String
    get() = source
    private var source="home"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_makeuserinfo)
        val intent = intent
        // A missing extra gives the text "null", which later falls to the main-screen branch.
        source = intent?.getStringExtra("from").toString()
        val phone = intent?.getStringExtra("phone").toString()
        this.nickname = phone
        // This save uses an empty gender, so the account has a name before the user confirms
        // anything.
        AccountManager.getInstance().updateUserInfo(nickname, "", this, null)
        findViewById<TextView>(R.id.txt_boy).setOnClickListener(ActionClickListener(0, this))
        findViewById<TextView>(R.id.txt_girl).setOnClickListener(ActionClickListener(1, this))
        findViewById<Button>(R.id.ok_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    nickname = findViewById<EditText>(R.id.edit_name).text.toString()

                    // Matches a space, ASCII punctuation, common full-width punctuation, or a
                    // newline, carriage return or tab; a single match anywhere rejects the name.
                    val REGEX =
                        "[ _`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"

                    val matcher = Pattern.compile(REGEX).matcher(nickname)
                    if (matcher.find()) {
                        Toast.makeText(this@MakeUserInfoActivity, "名称中不可包含非法字符", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                    if (EmojiChecker.containsEmoji(nickname)){
                        Toast.makeText(this@MakeUserInfoActivity, "名称中不可包含emoj表情", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                    // An empty name passes both earlier checks, because the pattern finds nothing
                    // to match, so it is caught only here.
                    if (!TextUtils.isEmpty(nickname)) {
                        runOnUiThread(WelcomeRunnable(0, this@MakeUserInfoActivity))
                        val handler = android.os.Handler()
                        // The second step runs on the main looper one second later; tapping OK
                        // again within that time queues a second save and navigation.
                        handler.postDelayed(
                            WelcomeRunnable(
                                1,
                                this@MakeUserInfoActivity
                            ), 1000
                        )
                    } else
                        Toast.makeText(this@MakeUserInfoActivity, "昵称不可为空", Toast.LENGTH_LONG)
                            .show()
                }
            })
        findViewById<ImageView>(R.id.close_btn).setOnClickListener(ActionClickListener(2, this))
        findViewById<TextView>(R.id.skip_txt).setOnClickListener(ActionClickListener(3, this))

        // These values are read during creation, so the event records the default gender and the
        // phone-based nickname, not what the user picks later.
        val map: MutableMap<String, String> = HashMap()
        map["sex"] = gender
        map["nickname"] = nickname
        UMPostUtils.onEventMap(
            this, "sign_up_succeed",
            map
        )
    }


}
