// Stand-in for android-youtube-player's YouTubePlayerBridge as its posted lambdas see it (in the served
// artifact the owner field is private), named by the app's merged classes com.amazon.aps.shared.util.b_2
// and c_2.
package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/** The bridge and the owner whose listeners it reports player events to. */
public class PlayerBridge {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player;

    public PlayerBridge(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player) {
        this.player = player;
    }
}
