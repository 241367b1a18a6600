/*
 * Checks that VipHelpActivity downloads the QR image and shows it, falls back to a retry area when
 * it cannot, and that the save-and-open control shares the gallery image to the com.tencent.mm
 * package. setUp clears the saved image, App.qrcodePath and App.mediaUri before building the
 * activity, so each test starts with nothing downloaded. One test calls DownloadUtil.download
 * directly against AppServer.PORT and collects the listener's result through TestServer.await.
 */
package com.welrerel.enword.ui.my

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.common.DownloadUtil
import com.welrerel.enword.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VipHelpActivityTest {
    private lateinit var activity: VipHelpActivity

    @Before
    fun setUp() {
        startWithNoQrCodeSaved()
        activity = Robolectric.buildActivity(VipHelpActivity::class.java).setup().get()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun qrCodeIsDownloadedAndShownWithRetryOnFailure() {
        val retry = activity.findViewById<View>(R.id.retry_layout)
        // With no saved image, the retry area is visible right after setup.
        assertEquals(View.VISIBLE, retry.visibility)

        click(R.id.retry_layout)
        waitUntil { retry.visibility == View.GONE }
        // A successful download saves wxqrcode.png under DownloadUtil.savePath and records that
        // path in App.qrcodePath.
        assertEquals(File(DownloadUtil.savePath, "wxqrcode.png").path, App.qrcodePath)
        assertNotNull(activity.findViewById<ImageView>(R.id.qcode).drawable)

        // the saved image is gone and the server doesn't answer
        File(App.qrcodePath).delete()
        // With the file deleted and the server stopped, the next save attempt downloads again and
        // fails, which brings the retry area back.
        AppServer.stop()
        click(R.id.save_and_openwx)
        waitUntil { retry.visibility == View.VISIBLE }
    }

    @Test
    fun anErrorAnswerIsAFailureAndSavesNothing() {
        val target = File(DownloadUtil.savePath, "missing.png")
        val result = TestServer.await<String> { done ->
            DownloadUtil.download("http://127.0.0.1:${AppServer.PORT}/missing", target.path, object : DownloadUtil.DownloadListener {
                override fun success() = done("success")
                override fun onFailure() = done("failure")
            })
        }
        assertEquals("failure", result)
        // A failed download must leave no file at the target path.
        assertFalse(target.exists())
    }

    @Test
    fun saveAndOpenWeChat() {
        // no QR code yet: it is downloaded, then WeChat is opened (not installed here)
        click(R.id.save_and_openwx)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.no_wechat), ShadowToast.getTextOfLatestToast())
        // The download succeeded, so the retry area stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.retry_layout).visibility)

        // saved and in the gallery: the image is shared to WeChat
        val galleryImage = Uri.parse("content://media/external/images/media/7")
        // With App.mediaUri already set, the click starts the share at once, so
        // nextStartedActivity can be read without waiting.
        App.mediaUri = galleryImage
        click(R.id.save_and_openwx)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.tencent.mm", share.`package`)
        assertEquals(galleryImage, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
