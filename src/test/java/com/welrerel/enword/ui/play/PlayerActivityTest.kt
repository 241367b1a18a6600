package com.welrerel.enword.ui.play

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val videos = arrayListOf("c01", "c02").map { "http://127.0.0.1:${AppServer.PORT}/video/$it.mp4" }

    @Test
    fun playsTheListFromTheCourseToItsEndThenCloses() {
        TestServer.start()
        val intent = Intent(app, PlayerActivity::class.java).putExtra("videoUrl", videos[0]).putExtra("name", "Apple")
            .putExtra("videoindex", 0).putStringArrayListExtra("videoUrlList", ArrayList(videos))
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val playerView = controller.get().findViewById<PlayerView>(R.id.player_view)
        // The activity attaches a player to its PlayerView during setup; its first media item must
        // be the videoUrl extra.
        val player = playerView.player!!
        assertEquals("Apple", controller.get().findViewById<TextView>(R.id.name_txt).text)
        assertEquals(videos[0], player.currentMediaItem!!.playbackProperties!!.uri.toString())

        // the stand-in's clip of the first course plays to its end, the next follows, then the screen closes
        val indexes = sortedSetOf<Int>()
        // Each poll idles 10 ms of main-looper time so the player's main-thread work advances,
        // records the current index, and stops once the activity is finishing, within a limit of
        // 30000.
        TestServer.waitUntil(30000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            indexes.add(player.currentWindowIndex)
            controller.get().isFinishing
        }
        assertNull(player.playerError)
        // Seeing both 0 and 1 means the second item played before the screen closed.
        assertEquals(sortedSetOf(0, 1), indexes)

        controller.stop()
        assertNull(playerView.player)
    }

    @Test
    fun aCourseThatIsNotFreeOpensTheBuyScreen() {
        // This test never starts TestServer; with isfree false, the activity redirects during
        // setup.
        val intent = Intent(app, PlayerActivity::class.java).putExtra("videoUrl", videos[0]).putExtra("isfree", false)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        assertEquals(BuyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
