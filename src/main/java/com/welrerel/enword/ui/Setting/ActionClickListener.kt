/*
 * Handles taps on the profile setup screen by index. The two gender options store a value in
 * MakeUserInfoActivity.gender and swap the selected and unselected styles of the two labels. Close
 * just finishes the screen. Skip sets App.hasAgreed and leaves according to the activity's from
 * value. Every branch casts the owner to MakeUserInfoActivity, so it must be that type.
 */
package com.welrerel.enword.ui.Setting

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.my.ConvertVipActivity
import com.welrerel.enword.ui.pay.BuyActivity

// index: 0 = male, 1 = female, 2 = close, 3 = skip
internal class ActionClickListener(private val index: Int, private val owner: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                (owner as MakeUserInfoActivity).gender = "男"
                owner.findViewById<TextView>(R.id.txt_boy).setBackgroundResource(R.drawable.btn_round_shap_select)
                owner.findViewById<TextView>(R.id.txt_boy).setTextColor(
                    Color.parseColor("#ffffff")
                )
                owner.findViewById<TextView>(R.id.txt_girl).setBackgroundResource(R.drawable.btn_round_shap)
                owner.findViewById<TextView>(R.id.txt_girl).setTextColor(
                    Color.parseColor("#999999")
                )
            }
            1 -> {
                (owner as MakeUserInfoActivity).gender = "女"
                owner.findViewById<TextView>(R.id.txt_boy).setBackgroundResource(R.drawable.btn_round_shap)
                owner.findViewById<TextView>(R.id.txt_boy).setTextColor(
                    Color.parseColor("#999999")
                )
                owner.findViewById<TextView>(R.id.txt_girl).setBackgroundResource(
                    R.drawable.btn_round_shap_select)
                owner.findViewById<TextView>(R.id.txt_girl).setTextColor(
                    Color.parseColor("#ffffff")
                )
            }

            // Close leaves without saving the gender or nickname and without setting the agreement
            // flag.
            2 -> (owner as MakeUserInfoActivity).finish()

            3 -> {
                // This is set before any branch, so every way of skipping counts as agreement.
                App.hasAgreed = true
                // For example, "pay" opens BuyActivity, "vip" opens ConvertVipActivity, "course"
                // only closes this screen, and anything else, including "home" or "null", goes to
                // the main screen.
                when ((owner as MakeUserInfoActivity).from) {
                    "pay" -> {
                        val intent = Intent(owner, BuyActivity::class.java)
                        owner.startActivity(intent)
                        owner.finish()
                        return
                    }
                    "vip" -> {
                        val intent = Intent(owner, ConvertVipActivity::class.java)
                        owner.startActivity(intent)
                        owner.finish()
                        return
                    }
                    "course" -> {
                        owner.finish()
                        return
                    }
                    else -> {
                        val intent = Intent(owner, MainActivity::class.java)
                        intent.putExtra("from",owner.from)
                        // Together with NEW_TASK, CLEAR_TASK empties the existing task, so the
                        // main screen becomes its only activity and Back cannot return to the
                        // setup pages.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        owner.startActivity(intent)
                        owner.finish()
                    }
                }

            }
        }
    }
}
