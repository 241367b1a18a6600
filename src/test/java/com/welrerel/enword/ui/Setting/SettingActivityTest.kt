/*
 * Tests the settings screens for a logged-in user whose profile setUp saves on the server as
 * nickname "小明" and sex "男". Tests show that profile on SettingActivity, change nickname and sex
 * on their own screens and read them back with queryUserInfo, log out, and delete the account when
 * the server refuses and when it agrees. Logout and deletion must open MainActivity in a new,
 * cleared task, which assertMainInNewTask checks.
 */
package com.welrerel.enword.ui.Setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.await
import com.welrerel.enword.TestServer.queryCallback
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.AccountManager.LoginStateEnum
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val accounts = AccountManager.getInstance()

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        App.hasAgreed = true
        // The activity is only built, not created, and serves as the context for updateUserInfo.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // await holds setUp until the server has answered, so the profile is saved before any test
        // starts.
        await<String> { done -> accounts.updateUserInfo("小明", "男", activity, queryCallback(done)) }
    }

    private fun setting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Asks the server for the logged-in user. */
    private fun serverUser() = await<String> { done -> accounts.queryUserInfo(App.appContext!!, queryCallback(done)) }

    @Test
    fun showsStoredProfile() {
        val activity = setting()
        assertEquals("小明", activity.findViewById<TextView>(R.id.nickname_txt).text.toString())
        assertEquals("男", activity.findViewById<TextView>(R.id.sex_txt).text.toString())
    }

    @Test
    fun nicknameAndSexChangesReachServer() {
        val nickname = Robolectric.buildActivity(SetNickNameActivity::class.java).setup().get()
        val field = nickname.findViewById<EditText>(R.id.nickname_txt)
        // The nickname screen opens with the current nickname filled in.
        assertEquals("小明", field.text.toString())
        field.setText("小红")
        nickname.findViewById<View>(R.id.ok_btn).performClick()
        // The screen finishes once its save is done, and waitUntil runs the main looper until
        // then.
        waitUntil { nickname.isFinishing }

        val sex = Robolectric.buildActivity(SetSexActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, sex.findViewById<View>(R.id.boy_btn).visibility)
        sex.findViewById<View>(R.id.girl_layout).performClick()
        sex.findViewById<View>(R.id.ok_btn).performClick()
        waitUntil { sex.isFinishing }
        // queryUserInfo keeps the user the server answers with
        assertTrue(serverUser().startsWith("ok:"))
        assertEquals("小红", App.userInfo.data.userNickName)
        assertEquals(2, App.userInfo.data.userSex)
    }

    /** MainActivity in a task of its own, so no screen of the account is left behind it. */
    private fun assertMainInNewTask(intent: Intent) {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Only these two flags are compared, so other flags on the intent do not matter.
        assertEquals(flags, intent.flags and flags)
    }

    @Test
    fun logoutLeavesAppLoggedOut() {
        val activity = setting()
        activity.findViewById<View>(R.id.quit_btn).performClick()
        assertMainInNewTask(shadowOf(activity).nextStartedActivity)
        // initUserInfo reloads what is stored, as the next start would, and finds no user after
        // logout.
        accounts.initUserInfo()
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
    }

    private fun confirmDelete(activity: SettingActivity) {
        activity.findViewById<View>(R.id.deluser_btn).performClick()
        // The latest dialog is the confirmation opened by deluser_btn.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** Runs the main looper 300 ms at a time (the screen's delays) until condition holds. */
    private fun waitWithDelays(condition: () -> Boolean) = waitUntil {
        // Each round advances the clock 300 ms so the screen's delayed steps run; a plain idle
        // would not run them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        condition()
    }

    @Test
    fun deleteRefusedShowsDeleteFail() {
        // Emptying the server after setUp's login leaves the app logged in locally with a user the
        // server does not know, so the deletion is refused.
        AppServer.reset()
        val activity = setting()
        confirmDelete(activity)
        waitWithDelays { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.delete_fail) }
        // One more 300 ms lets the steps after the failure run before the button is checked to be
        // clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.findViewById<View>(R.id.deluser_btn).isClickable)
        assertEquals(LoginStateEnum.LOGIN, accounts.loginState)
    }

    @Test
    fun deleteReturnsToMainLoggedOut() {
        val activity = setting()
        confirmDelete(activity)
        // When the deletion succeeds, the success toast comes first, then MainActivity in a new
        // task and a local logout.
        waitWithDelays { ShadowToast.getTextOfLatestToast() == "用户已注销" }
        assertMainInNewTask(shadowOf(activity).nextStartedActivity)
        assertEquals(LoginStateEnum.NOLOGIN, accounts.loginState)
    }
}
