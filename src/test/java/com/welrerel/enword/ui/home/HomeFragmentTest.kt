/*
 * Tests MainActivity's home tab: a course list and a banner filled from AppServer, a reload area
 * when loading fails, and where a tap on a row or banner page leads for each login state. setUp
 * starts and empties the server and clears CourseHolder.courses, so every activity loads afresh;
 * startHome waits for four rows and a banner adapter. The view helpers look views up in
 * homeFragment's view on each call, since startHome may build a new activity within one test.
 */
package com.welrerel.enword.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.to.aboomy.banner.Banner
import com.welrerel.enword.App
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.pay.BuyActivity
import com.welrerel.enword.ui.play.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Courses c01 to c04 are served from this loopback address, so videos lists the expected url
     * of each row in order.
     */
    private val server = "http://127.0.0.1:${AppServer.PORT}/"
    private val videos = listOf("c01", "c02", "c03", "c04").map { server + "video/$it.mp4" }
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestServer.start()
        CourseHolder.courses.clear()
    }

    private fun <T : View> view(id: Int): T = activity.homeFragment!!.requireView().findViewById(id)
    private fun list() = view<RecyclerView>(R.id.course_list_recycler_view)
    /**
     * The banner's first child is the ViewPager that holds its pages.
     */
    private fun pages() = view<Banner>(R.id.banner_view).getChildAt(0) as ViewPager
    /**
     * A row that is not laid out has no holder, and the !! then fails the test.
     */
    private fun row(position: Int) = list().findViewHolderForAdapterPosition(position)!!.itemView
    private fun loaded() = list().adapter!!.itemCount == 4 && pages().adapter != null

    /** The home tab with the server's courses and banner loaded. */
    private fun startHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.waitUntil { loaded() }
    }

    private fun tapRow(position: Int): Intent {
        row(position).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theListShowsTheServersCourses() {
        startHome()
        assertEquals("Apple", row(0).findViewById<TextView>(R.id.course_name).text)
        // Row 0 is marked free and row 2 is marked VIP, which the tap tests rely on.
        assertEquals("免费", row(0).findViewById<TextView>(R.id.free_txt).text)
        assertEquals("Cat", row(2).findViewById<TextView>(R.id.course_name).text)
        assertEquals("VIP会员", row(2).findViewById<TextView>(R.id.free_txt).text)
        assertEquals(View.GONE, view<View>(R.id.load_action_layout).visibility)
    }

    @Test
    fun aLoadErrorShowsTheReloadAreaAndReloadFillsTheList() {
        AppServer.stop()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the server stopped, the load fails, the reload area shows and the list stays empty.
        TestServer.waitUntil { view<View>(R.id.load_action_layout).visibility == View.VISIBLE }
        assertEquals(0, list().adapter!!.itemCount)

        // Starting the server again before request_load lets the reload fill the list.
        TestServer.start()
        view<View>(R.id.request_load).performClick()
        TestServer.waitUntil { loaded() }
        assertEquals(View.GONE, view<View>(R.id.load_action_layout).visibility)
    }

    /** Answers that come after the tab is gone change nothing. */
    @Test
    fun answersAfterTheTabIsGoneAreDropped() {
        startHome()
        val home = activity.homeFragment!!
        // The fragment is removed before both callbacks are called by hand; the test passes as
        // long as neither throws.
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow()
        home.onCourseListLoaded()
        home.showLoadError()
    }

    @Test
    fun theBannersOrElseTheFreeCourseOfTheDay() {
        startHome()
        // The server serves two banners; tapping the first opens the player for result with
        // request code 1 and the first course's video.
        assertEquals(2, pages().adapter!!.count)
        pages().getChildAt(0).performClick()
        val banner = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, banner.requestCode)
        assertEquals(videos[0], banner.intent.getStringExtra("videoUrl"))

        // Without banners the banner shows a free course of the day, Apple or Banana. Its title
        // picks the expected video, for example Banana gives videos[1].
        AppServer.noBanners()
        startHome()
        val name = view<TextView>(R.id.title).text.toString()
        pages().getChildAt(1).performClick()
        val course = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, course.requestCode)
        assertEquals(videos[listOf("Apple", "Banana").indexOf(name)], course.intent.getStringExtra("videoUrl"))
        assertTrue(course.intent.getBooleanExtra("isfree", false))
    }

    @Test
    fun aTapWhenLoggedOutAsksToLogInOrToBuy() {
        startHome()
        // Logged out and hasAgreed false, a tap asks for login. With hasAgreed true but still
        // logged out, the tap opens BuyActivity.
        App.hasAgreed = false
        assertEquals(LoginWXActivity::class.java.name, tapRow(0).component!!.className)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        App.hasAgreed = true
        assertEquals(BuyActivity::class.java.name, tapRow(0).component!!.className)
    }

    @Test
    fun aTapWhenLoggedInPlaysTheCourseAndRecordsIt() {
        startHome()
        TestServer.login()
        // A logged-in user who is not VIP plays only the tapped video, with isfree false and no
        // list, and the server records c03 in that user's history.
        App.hasAgreed = true
        val play = tapRow(2)
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(videos[2], play.getStringExtra("videoUrl"))
        assertFalse(play.getBooleanExtra("isfree", true))
        assertNull(play.getStringArrayListExtra("videoUrlList"))
        TestServer.waitUntil { AppServer.history(App.userInfo.data.userId)?.contains("c03") == true }
    }

    @Test
    fun aTapWhenVipPlaysTheListFromTheCourse() {
        startHome()
        TestServer.login()
        // A VIP user gets the whole list of four videos, starting at the tapped index.
        App.userInfo.data.userValidityTime = System.currentTimeMillis() + 60_000
        val play = tapRow(1)
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(videos[1], play.getStringExtra("videoUrl"))
        assertEquals("Banana", play.getStringExtra("name"))
        assertEquals(1, play.getIntExtra("videoindex", -1))
        assertEquals(videos, play.getStringArrayListExtra("videoUrlList"))
    }
}
