package com.welririo.ateia.ui.player.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.AppUtils
import com.welririo.ateia.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import oj.e_2
import pj.a_2

class YoutubePlayer : AppCompatActivity() {
    var youTubePlayer: e_2? = null
    lateinit var youtubePlayerView: YouTubePlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youtubePlayerView = findViewById(R.id.youtube_player_view)
        AppUtils.setSystemBarTransparent(this@YoutubePlayer, true, 0)
        AppUtils.hideSystemUi(this@YoutubePlayer)

        // The "link" extra may be absent, and then a null id reaches the player call below.
        val videoId = intent.getStringExtra("link")
        lifecycle.a(youtubePlayerView)
        // Registers the listener directly on the player's web view
        youtubePlayerView.c.`getWebViewYouTubePlayer$core_release`()
            .b(object : a_2() {
                override fun b(player: e_2) {
                    // youTubePlayer stays null until this callback runs; nothing else in this
                    // class assigns it.
                    youTubePlayer = player
                    youTubePlayer!!.d(videoId, 0f)
                }
            })
    }
}
