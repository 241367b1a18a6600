/*
 * Checks when MarketPrompt.showMarketPrompt shows its MarketDialog, driven by the PrefsHelper
 * values "show_market" and "show_market_lasttime", which setUp resets before each test. Each test
 * calls prompt() several times. Between calls it moves the stored time back a day, so a new day
 * passes without waiting, and it answers or dismisses the dialog in between.
 */
package com.welrerel.enword.common

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.welrerel.enword.R
import com.zenvivel.privacy.MarketDialog
import com.zenvivel.privacy.WebFeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketPromptTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        // With the prompt allowed and its last showing at time zero, the first prompt() of every
        // test shows a dialog.
        PrefsHelper.putValue("show_market", true)
        PrefsHelper.putValue("show_market_lasttime", 0L)
    }

    /** The dialog the prompt shows now, or null. */
    private fun prompt(): MarketDialog? {
        val shown = ShadowDialog.getShownDialogs().size
        MarketPrompt.showMarketPrompt(activity)
        // Counting the shown dialogs before the call keeps dialogs from earlier calls out.
        // singleOrNull gives null when none was added, and also when more than one was.
        return ShadowDialog.getShownDialogs().drop(shown).singleOrNull() as MarketDialog?
    }

    /**
     * The stored time is in seconds, so it is set to now/1000 minus 86400, exactly one day before
     * now.
     */
    private fun dayPasses() = PrefsHelper.putValue("show_market_lasttime", System.currentTimeMillis() / 1000 - 24 * 3600)

    @Test
    fun shownOnceADayUntilAnswered() {
        prompt()!!.dismiss()
        assertNull(prompt())

        dayPasses()
        prompt()!!.findViewById<View>(R.id.confirm_btn).performClick()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(WebFeedBackActivity::class.java.name, feedback.component!!.className)
        assertFalse(feedback.getBooleanExtra("isShowTitle", true))

        dayPasses()
        assertNull(prompt())
    }

    @Test
    fun neverShownAfterDontShow() {
        val dialog = prompt()!!
        // The checkbox has to be ticked before dismiss so the choice is recorded with the
        // dismissal.
        dialog.findViewById<CheckBox>(R.id.dont_show_check).isChecked = true
        dialog.dismiss()
        dayPasses()
        assertNull(prompt())
    }
}
