/*
 * Tests the sign-up screen MakeUserInfoActivity for a logged-in user, opened with the "phone" and
 * "from" extras that login passes. On opening, the screen saves the phone as the first nickname,
 * and open() waits for that before a test goes on. Tests check the nickname rules shown as toasts,
 * that a valid name and sex reach App.userInfo, and which screen OK or skip opens for each "from",
 * with App.hasAgreed left true.
 */
package com.welrerel.enword.ui.Setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.my.ConvertVipActivity
import com.welrerel.enword.ui.pay.BuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MakeUserInfoActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        // hasAgreed starts false so the tests can see that the screen sets it.
        App.hasAgreed = false
    }

    /** Opens sign-up and waits until the phone it was given is saved as the first nickname. */
    private fun open(from: String, phone: String = "13800000000"): MakeUserInfoActivity {
        // The intent carries the same extras as the one LoginPhoneActivity starts sign-up with.
        val intent = Intent(RuntimeEnvironment.getApplication(), MakeUserInfoActivity::class.java)
            .putExtra("phone", phone).putExtra("from", from)
        val activity = Robolectric.buildActivity(MakeUserInfoActivity::class.java, intent).setup().get()
        waitUntil { App.userInfo.data.userNickName == phone }
        return activity
    }

    private fun MakeUserInfoActivity.ok(name: String) {
        findViewById<EditText>(R.id.edit_name).setText(name)
        findViewById<View>(R.id.ok_btn).performClick()
    }

    @Test
    fun nicknameRulesAndSave() {
        val activity = open("home")
        // A name with a space, one with an emoji and an empty one are each refused with their own
        // toast.
        for ((name, message) in listOf("小 明" to "名称中不可包含非法字符", "小明😀" to "名称中不可包含emoj表情", "" to "昵称不可为空")) {
            activity.ok(name)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // After the refusals, a second of delayed tasks still starts nothing, so no refused name
        // leads anywhere.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.txt_girl).performClick()
        activity.ok("小明")
        // The welcome toast is built from app_name followed by the fixed text.
        assertEquals(activity.getString(R.string.app_name) + " 欢迎您的加入!", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { App.userInfo.data.userNickName == "小明" }
        assertEquals(2, App.userInfo.data.userSex)
    }

    @Test
    fun okAndSkipRouteByFrom() {
        // Maps each "from" to the screen that should follow; "course" maps to null, which means
        // the screen only finishes and starts nothing.
        val routes = mapOf("pay" to BuyActivity::class.java, "vip" to ConvertVipActivity::class.java,
            "course" to null, "home" to MainActivity::class.java)
        for ((from, target) in routes) for (skip in listOf(false, true)) {
            App.hasAgreed = false
            // Each case uses its own phone, for example "payfalse", so the wait in open() sees
            // this case's first nickname and not the value the previous case left.
            val activity = open(from, "$from$skip")
            if (skip) {
                activity.findViewById<View>(R.id.skip_txt).performClick()
            } else {
                activity.ok("小明")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                waitUntil { App.userInfo.data.userNickName == "小明" }
            }
            val message = "from $from, skip $skip"
            // For "course" both sides are null: no target and no started activity.
            assertEquals(message, target?.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertTrue(message, activity.isFinishing && App.hasAgreed)
        }
    }
}
