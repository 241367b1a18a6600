/*
 * These Robolectric tests run AppWallActivity against a local TestServer started before each test.
 * Through AppServer they set which page the wall gets for a package and count the requests it
 * records with their fields. Robolectric's WebView does not fetch pages, so the tests check the
 * URL handed to the system WebView under the X5 view and fetch the page themselves. The cases are:
 * a page answer, another answer followed by a refresh, an answer after the screen is destroyed, a
 * market link with no store, and no network.
 */
package com.bratalia.appwall

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.welrerel.enword.TestServer
import com.welrerel.enword.server.AppServer
import com.zenvivel.webview.x5.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppWallTest {
    private companion object {
        /**
         * This must equal TestServer's base address plus the path registered with addAppWallPage.
         */
        const val PAGE = "http://127.0.0.1:38917/appwall/enword.html"
    }

    @Before
    fun setUp() = TestServer.start()

    /**
     * setup runs create, start and resume, so the wall's request is already sent when this
     * returns.
     */
    private fun open() = Robolectric.buildActivity(AppWallActivity::class.java).setup().get()

    /** The system WebView that the X5 view runs on (the X5 core is absent here). */
    private fun page(activity: AppWallActivity) = shadowOf(activity.findViewById<X5WebView>(R.id.app_wall_x5).view as WebView)

    @Test
    fun statusOneLoadsTheNamedPage() {
        AppServer.addAppWallPage("com.welrerel.enword", "appwall/enword.html")
        val activity = open()
        // The server answers off the main thread, so the load is awaited rather than read at once.
        TestServer.waitUntil { page(activity).lastLoadedUrl != null }
        assertEquals(PAGE, page(activity).lastLoadedUrl)
        // the page the WebView loads is served (Robolectric's WebView doesn't fetch it)
        val served = URL(PAGE).openConnection() as HttpURLConnection
        assertEquals("text/html; charset=utf-8", served.contentType)
        assertTrue(served.inputStream.reader().readText().startsWith("<!DOCTYPE html>"))
        // single() also checks that opening the screen sent exactly one request.
        val ask = AppServer.appWallAsks().single()
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals(mapOf("bname" to "com.welrerel.enword", "edition" to version, "cname" to Build.MANUFACTURER), ask)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_wall_refresh).visibility)

        // the user follows a link on the page: back returns to the wall's page, then closes the screen
        page(activity).pushEntryToHistory(PAGE)
        // Two history entries make goBack possible, so back steps within the page instead of
        // finishing.
        page(activity).pushEntryToHistory("http://127.0.0.1:38917/appwall/other.html")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page(activity).goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.app_wall_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherStatusShowsTheMessageAndRefreshAsksAgain() {
        // No page is registered here, so the server gives the other status.
        val activity = open()
        TestServer.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("暂无推荐应用", ShadowToast.getTextOfLatestToast())
        val refresh = activity.findViewById<TextView>(R.id.app_wall_refresh)
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals("加载失败，点击刷新", refresh.text)

        AppServer.addAppWallPage("com.welrerel.enword", "appwall/enword.html")
        refresh.performClick()
        TestServer.waitUntil { page(activity).lastLoadedUrl == PAGE }
        // Two requests: one from opening the screen and one from the refresh.
        assertEquals(2, AppServer.appWallAsks().size)
        assertEquals(View.GONE, refresh.visibility)
    }

    @Test
    fun anAnswerAfterTheScreenClosedIsDropped() {
        val controller = Robolectric.buildActivity(AppWallActivity::class.java).setup()
        val refresh = controller.get().findViewById<View>(R.id.app_wall_refresh)
        // The screen is destroyed before the click. The request still goes out, and the test
        // passes if handling its late answer throws nothing.
        controller.pause().stop().destroy()
        refresh.performClick()
        TestServer.waitUntil { AppServer.appWallAsks().size == 2 }
        // The sleep lets the answer arrive before the main looper runs what it posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMarketLinkWithoutAStoreIsTakenAndTheWallStays() {
        val activity = open()
        // With this set, startActivity throws when no activity resolves the intent, as happens
        // with no store installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val wall = activity.supportFragmentManager.fragments.single() as AppWallFragment
        // True means the client handles the link itself rather than loading it in the page.
        assertTrue(wall.AppWallWebViewClient().shouldOverrideUrlLoading(null, "market://details?id=com.example.app"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutNetworkItSaysSoAndSendsNothing() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        open()
        TestServer.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast())
        // The wait gives any request time to reach the server before the check that none did.
        Thread.sleep(200)
        assertTrue(AppServer.appWallAsks().isEmpty())
    }
}
