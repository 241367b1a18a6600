/*
 * The player exists only between onStart and onStop: onStart checks "isfree" before building
 * anything, then builds a fresh player and queues the URLs. onStop and onDestroy both release it,
 * so each return to the foreground builds a new player that starts again from "videoindex".
 */
package com.welrerel.enword.ui.play

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.ui.BaseActivity
import com.welrerel.enword.ui.pay.BuyActivity

/**
 * Plays the course at "videoUrl", or the "videoUrlList" playlist from "videoindex", through the
 * cached data source App builds. A course sent with isfree false is not played: the buy screen
 * opens instead. When playing ends the screen closes, back to its caller.
 */
class PlayerActivity : BaseActivity() {
    /**
     * Null whenever no player is held. Because of this, the second of onStop and onDestroy finds
     * nothing to release.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var playerView: PlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        playerView = findViewById(R.id.player_view)
        findViewById<TextView>(R.id.name_txt).text = intent.getStringExtra("name")
    }

    override fun onStart() {
        super.onStart()
        // The default is true, so a caller that sends no "isfree" is played. CourseAdapter sends
        // none for VIP users.
        if (!intent.getBooleanExtra("isfree", true)) {
            Toast.makeText(this, "请购买VIP会员 即可解锁全部视频", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, BuyActivity::class.java))
            finish()
            return
        }
        // A playlist takes precedence over the single "videoUrl". Without one, that single URL
        // becomes a one-item list, so the loop below has the same shape in both cases.
        val urls = intent.getStringArrayListExtra("videoUrlList") ?: arrayListOf(intent.getStringExtra("videoUrl") ?: "")
        val sourceFactory = ProgressiveMediaSource.Factory((application as App).createDataSourceFactory(null))
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        for (url in urls) {
            exoPlayer.addMediaSource(sourceFactory.createMediaSource(MediaItem.fromUri(url)))
        }
        exoPlayer.addListener(object : Player.Listener {
            // STATE_ENDED comes after the last queued item, not after each item, so a playlist
            // plays on to its end before the screen closes.
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    finish()
                }
            }
        })
        // This is a playlist index. For example, videoindex 3 with five URLs starts at the fourth
        // course and plays the fifth after it.
        exoPlayer.seekTo(intent.getIntExtra("videoindex", 0), 0)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        // The player is stored only after setup, so releasePlayer only ever sees a fully built
        // player.
        playerView.player = exoPlayer
        player = exoPlayer
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun releasePlayer() {
        // The view lets go of the player before the player is released, so it never shows a
        // released player.
        playerView.player = null
        player?.release()
        player = null
    }
}
