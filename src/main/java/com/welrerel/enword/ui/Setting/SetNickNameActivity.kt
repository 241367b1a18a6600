/*
 * Lets the user edit their nickname. The field starts filled from App.userInfo. Pressing OK checks
 * the text first against a character pattern and then with EmojiChecker. If either check fails, a
 * toast is shown and nothing is sent. Text that passes goes to AccountManager.updateUserInfo,
 * which closes the screen on success and shows a toast on error.
 */
package com.welrerel.enword.ui.Setting

import android.os.Bundle
import android.widget.Toast

import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.common.EmojiChecker
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.BaseActivity
import kotlinx.android.synthetic.main.layout_set_nick_name.*

import java.util.regex.Pattern

class SetNickNameActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_set_nick_name)
        nickname_txt.setText(App.userInfo?.data?.userNickName)
        // Moves the cursor past the last character, so new typing is added to the end of the
        // current nickname.
        nickname_txt.setSelection(App.userInfo?.data?.userNickName!!.length)

        close_txt.setOnClickListener {
            finish()
        }

        ok_btn.setOnClickListener {
            var nickName = nickname_txt.text.toString()
            // Rejects spaces, ASCII and full-width punctuation, and line breaks or tabs
            var pattern = Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")
            var matcher = pattern.matcher(nickName)
            // find() matches anywhere in the text, so one forbidden character anywhere rejects the
            // whole name; an empty name passes this check.
            if(matcher.find()) {
                Toast.makeText(this@SetNickNameActivity,"名称中不可包含非法字符", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if(EmojiChecker.containsEmoji(nickName)) {
                Toast.makeText(this@SetNickNameActivity,"名称中不可包含emoj表情", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The second argument is the one SetSexActivity fills with the gender; here it is
            // passed as an empty string.
            AccountManager.getInstance()
                .updateUserInfo(nickName, "", this, object : AccountManager.QueryCallback {
                    override fun querySuccess(json: String) {
                        finish()
                    }
                    override fun queryError(msg: String) {
                        // The toast is posted through runOnUiThread so it runs on the main thread
                        // whichever thread calls queryError.
                        runOnUiThread {
                            Toast.makeText(this@SetNickNameActivity,"更新失败,请确定输入内容有效,不支持表情等非法字符", Toast.LENGTH_LONG).show()
                        }
                    }
                })
        }
        // Only clears the field; nothing is saved until OK is pressed.
        clear_btn.setOnClickListener {
            nickname_txt.setText("")
        }
    }
}
