/*
 * Tests SplashActivity's start path: the consent dialog on first start, the permission request,
 * the splash ad config from AppServer or from the cache, and the hand-off to MainActivity. setUp
 * empties the server, drops JsonCacheHelper's instance, marks consent as given and grants the
 * three permissions, so most tests go straight to the ad. opened() lists what the splash started,
 * in order. assertMainOpened expects MainActivity first, then any page a click on the ad opened,
 * and the splash finishing. Time moves only through idle and idleFor on the main looper, which
 * also drives the countdown.
 */
package com.welrerel.enword.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.vallelia.news.splashlibrary.database.JsonCacheHelper
import com.vallelia.news.splashlibrary.network.SplashNetworkDataSource
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.common.PrefsHelper
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.main.MainActivity
import com.zenvivel.privacy.ConsentDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These three are granted in setUp and denied in the first-start test.
     */
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

    @Before
    fun setUp() {
        TestServer.start()
        // the cache's helper is one per JVM: drop the one holding an earlier test's files
        JsonCacheHelper.instance = null
        PrefsHelper.putValue("isFirstAgreement", false)
        shadowOf(app).grantPermissions(*permissions)
    }

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** What the splash started, first to last: screens by class name, pages by address. */
    private fun opened(splash: SplashActivity): List<String> {
        // Running the looper first lets starts that were posted but not yet run appear in the
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity hands out the newest first until none is left, so the list is
        // reversed to read first to last.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed()
        // Pages opened by address have no component, so their data string stands for them.
        return started.map { it.component?.className ?: it.dataString!! }
    }

    private fun assertMainOpened(splash: SplashActivity, vararg pages: String) {
        assertEquals(listOf(MainActivity::class.java.name, *pages), opened(splash))
        assertTrue(splash.isFinishing)
    }

    /** Waits until the server's own image ad shows with its skip button. */
    private fun adShown(splash: SplashActivity): View {
        val skip = splash.findViewById<View>(R.id.skipText)
        TestServer.waitUntil { skip.visibility == View.VISIBLE }
        return skip
    }

    @Test
    fun firstStartAsksConsentThenSplashOpensMain() {
        // With consent not yet given, the splash shows ConsentDialog before anything else.
        PrefsHelper.putValue("isFirstAgreement", true)
        shadowOf(app).denyPermissions(*permissions)
        val splash = start()
        val consent = ShadowDialog.getLatestDialog() as ConsentDialog
        assertTrue(consent.isShowing)

        consent.findViewById<View>(R.id.consent_agree)!!.performClick()
        assertFalse(consent.isShowing)
        assertFalse(PrefsHelper.getBoolean("isFirstAgreement", true))
        // the analytics start in the main process
        assertTrue(ShadowLog.getLogsForTag("UMPostUtils").any { it.msg == "init " + app.packageName })
        // a denial too lets the splash go on
        assertEquals(11, shadowOf(splash).lastRequestedPermission.requestCode)
        // The permission request shows up as a started activity with ACTION_REQUEST_PERMISSIONS
        // and request code 11.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        // The result is fed in by hand, with all three permissions denied.
        splash.onRequestPermissionsResult(11, permissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        adShown(splash)
        // Seven seconds covers the whole countdown, which ends between 3.5 and 6.5 seconds (see
        // countdownEndOpensMain).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertMainOpened(splash)

        start()
        // The second start adds no dialog, so only the first consent dialog has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun declineAsksToReadAgainOrLeave() {
        PrefsHelper.putValue("isFirstAgreement", true)
        val splash = start()
        val consent = ShadowDialog.getLatestDialog() as ConsentDialog
        consent.findViewById<View>(R.id.consent_disagree)!!.performClick()
        // Disagreeing hides the consent and shows an AlertDialog with consent_exit_message.
        var prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(consent.isShowing)
        assertEquals(app.getString(R.string.consent_exit_message), prompt.findViewById<TextView>(android.R.id.message)!!.text)

        // The positive button brings the consent back.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(consent.isShowing)
        consent.findViewById<View>(R.id.consent_disagree)!!.performClick()
        prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button finishes the splash; consent stays pending and nothing is started.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertTrue(PrefsHelper.getBoolean("isFirstAgreement", false))
        assertEquals(emptyList<String>(), opened(splash))
    }

    @Test
    fun withoutNetworkMainOpensAtOnce() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network, the splash skips the ad and opens MainActivity at once.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        assertMainOpened(start())
    }

    @Test
    fun anIconThatIsNoBitmapStillShowsTheSplash() {
        // The app icon is set to a drawable resource that is not a bitmap, and the ad and its skip
        // must still work.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.icon = R.drawable.button_bg
        val splash = start()
        adShown(splash).performClick()
        assertMainOpened(splash)
    }

    @Test
    fun skipOpensMain() {
        val splash = start()
        adShown(splash).performClick()
        assertMainOpened(splash)
    }

    @Test
    fun countdownEndOpensMain() {
        val splash = start()
        val skip = adShown(splash) as TextView
        // At 3.5 seconds the skip text shows the countdown and nothing has started yet; 3 seconds
        // more end it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals("跳过 2", skip.text.toString())
        assertEquals(emptyList<String>(), opened(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertMainOpened(splash)
    }

    /** The served config names a vendor SDK first; there is none, so the own ad shows, and a click opens its page. */
    @Test
    fun vendorWithoutSdkFallsBackToOwnAd() {
        val splash = start()
        adShown(splash)
        // A click on the ad image opens its page after MainActivity.
        splash.findViewById<View>(R.id.GGImg).performClick()
        assertMainOpened(splash, "https://example.com/")
    }

    @Test
    fun withoutServerTheCachedConfigIsUsed() {
        // With the server stopped and no cache, since setUp dropped the helper, MainActivity opens
        // without an ad.
        AppServer.stop()
        assertMainOpened(start())

        // A config saved to the cache is used by the next start while the server is still stopped,
        // and its url is what the click opens.
        SplashNetworkDataSource().saveCache(app, """{"data":{"sources":["GDT","ZIYING"],"id":"c","imageUrl":"x.png","url":"https://example.com/cached"}}""")
        val splash = start()
        // The ad is ready once GGImg has a click listener.
        TestServer.waitUntil { splash.findViewById<View>(R.id.GGImg).hasOnClickListeners() }
        splash.findViewById<View>(R.id.GGImg).performClick()
        assertMainOpened(splash, "https://example.com/cached")
    }
}
