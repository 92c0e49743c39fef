// Stand-in for android-youtube-player's YouTubePlayerBridge as its posted lambdas see it (in the served
// artifact the owner field is private), named by the app's merged classes com.amazon.aps.shared.util.b_2
// and c_2.
package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;

/** The bridge and the owner whose listeners it reports player events to. */
public class PlayerBridge {

    /** The player the events are about, and its listeners. */
    public interface Owner {
        Collection<YouTubePlayerListener> getListeners();

        YouTubePlayer getInstance();
    }

    public final Owner player;

    public PlayerBridge(Owner player) {
        this.player = player;
    }
}
