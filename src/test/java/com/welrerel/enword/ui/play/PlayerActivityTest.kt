package com.welrerel.enword.ui.play

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.welrerel.enword.R
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.pay.BuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val videos = arrayListOf("c01", "c02").map { "http://127.0.0.1:${AppServer.PORT}/video/$it.mp4" }

    /** Puts content into the cache App's data source reads first, as a download would. */
    private fun cache(url: String, content: String) {
        val cache = SimpleCache(File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads"), NoOpCacheEvictor())
        CacheWriter(CacheDataSource(cache, ByteArrayDataSource(content.toByteArray())), DataSpec(Uri.parse(url)), null, null).cache()
        cache.release()
    }

    @Test
    fun playsTheListFromTheCourseThroughTheCache() {
        cache(videos[1], "not a video")
        val intent = Intent(app, PlayerActivity::class.java).putExtra("videoUrl", videos[1]).putExtra("name", "Banana")
            .putExtra("videoindex", 1).putStringArrayListExtra("videoUrlList", ArrayList(videos))
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val playerView = controller.get().findViewById<PlayerView>(R.id.player_view)
        val player = playerView.player!!
        assertEquals("Banana", controller.get().findViewById<TextView>(R.id.name_txt).text)
        assertEquals(videos[1], player.currentMediaItem!!.playbackProperties!!.uri.toString())

        // the server has no such file: the bytes the extractors read (and found no video in) came from the cache
        val end = System.currentTimeMillis() + 5000
        while (player.playerError == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertTrue(player.playerError!!.sourceException is UnrecognizedInputFormatException)

        controller.stop()
        assertNull(playerView.player)
    }

    @Test
    fun aCourseThatIsNotFreeOpensTheBuyScreen() {
        val intent = Intent(app, PlayerActivity::class.java).putExtra("videoUrl", videos[0]).putExtra("isfree", false)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        assertEquals(BuyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
