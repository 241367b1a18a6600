/*
 * Opens the about, policy, agreement and feedback screens one by one, checks the text or URL each
 * shows and that its back control finishes it, then checks that the feedback form refuses empty
 * input. The helpers work on any Activity: open builds and sets up a screen with an optional
 * intent, text and loaded read a TextView or the last URL a WebView was asked to load, and back
 * clicks a view and asserts that the screen is finishing.
 */
package com.welrerel.enword.ui.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.welrerel.enword.R
import com.zenvivel.privacy.AgreementActivity
import com.zenvivel.privacy.PrivacyPolicyActivity
import com.zenvivel.privacy.WebFeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * A null intent lets Robolectric build a default one, so a screen runs with no extras unless
     * an intent is passed.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * lastLoadedUrl comes from Robolectric's WebView shadow, so the URL is read without fetching
     * any page.
     */
    private fun loaded(activity: Activity, id: Int) = shadowOf(activity.findViewById<WebView>(id)).lastLoadedUrl

    private fun back(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagesShowWhatTheyAreForAndGoBack() {
        val about = open(AboutActivity::class.java)
        assertEquals("v 1.0.0", text(about, R.id.vnTxt))
        assertEquals(about.getString(R.string.app_name), text(about, R.id.nameTxt))
        back(about, R.id.back_img)

        val privacy = open(PrivacyPolicyActivity::class.java)
        assertEquals(privacy.getString(R.string.activity_about_privacy_policy_title), text(privacy, R.id.title))
        assertEquals("http://policy.example/yinsibbword", loaded(privacy, R.id.privacy_webview))
        back(privacy, R.id.ido_user_project_back)

        val private = open(PrivateActivity::class.java)
        assertEquals("http://docs.example/隐私声明-75", loaded(private, R.id.webview))
        back(private, R.id.back_img)

        val agreement = open(AgreementActivity::class.java)
        assertEquals(agreement.getString(R.string.agreement_title), text(agreement, R.id.title))
        assertEquals("http://policy.example/yonghuxieyi", loaded(agreement, R.id.privacy_webview))
        back(agreement, R.id.ido_user_project_back)

        // the feedback page's title shows unless the starter says "isShowTitle" false
        assertEquals(View.VISIBLE, open(WebFeedBackActivity::class.java).findViewById<View>(R.id.title).visibility)
        // A separate activity gets the extra set to false; this one's URL and back control are
        // also checked.
        val feedback = open(WebFeedBackActivity::class.java, Intent().putExtra("isShowTitle", false))
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.title).visibility)
        assertEquals("http://feedback.example/com.welrerel.enword", loaded(feedback, R.id.privacy_webview))
        back(feedback, R.id.ido_user_project_back)
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsTheTextAsTheFeedbackEvent() {
        val activity = open(FeedbackActivity::class.java)
        activity.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.edit_feedback).setText("希望多些动物单词")
        // The counter shows the typed length over 200: the sample text has 8 characters, so it
        // reads 8/200.
        assertEquals("8/200", text(activity, R.id.num_txt))
        activity.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The event is read from the log under the UMPostUtils tag; only its start and the text
        // after the final colon are checked, not what lies between them.
        val event = ShadowLog.getLogsForTag("UMPostUtils").last().msg
        assertTrue(event, event.startsWith("feedback {feedback=") && event.endsWith(":希望多些动物单词}"))
    }
}
