/*
 * Plays one video full screen with the YouTube player library. It hides the system bars, ties the
 * player view to the activity lifecycle and starts the video once the player reports ready. The
 * video id comes from the "link" intent extra; it is read at creation but used only in onReady.
 */
package com.welririo.ateia.ui.player.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.AppUtils
import com.welririo.ateia.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayer : AppCompatActivity() {
    /**
     * Null until onReady runs, so any use before then must allow for that.
     */
    var youTubePlayer: YouTubePlayer? = null
    lateinit var youtubePlayerView: YouTubePlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youtubePlayerView = findViewById(R.id.youtube_player_view)
        AppUtils.setSystemBarTransparent(this@YoutubePlayer, true, 0)
        AppUtils.hideSystemUi(this@YoutubePlayer)

        val videoId = intent.getStringExtra("link")
        lifecycle.addObserver(youtubePlayerView)
        // Registers the listener directly on the player's web view
        youtubePlayerView
            .addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(player: YouTubePlayer) {
                    youTubePlayer = player
                    // A missing "link" extra fails here, when the player becomes ready, not at
                    // creation; playback starts at 0 seconds.
                    youTubePlayer!!.loadVideo(videoId!!, 0f)
                }
            })
    }
}
