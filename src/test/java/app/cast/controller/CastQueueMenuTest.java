/*
 * Robolectric tests of CastQueueMenuListener's add-to-queue action. A RemoteMediaClient subclass
 * records the items and start index passed to queueLoad instead of sending them anywhere, and each
 * test asserts on that record. The first test starts with no held queue. The second seeds the
 * CastSessionHolder queue with one item first and empties it again afterwards.
 */
package app.cast.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.welririo.ateia.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;

import app.cast.CastSessionHolder;

/**
 * Casting: the cast popup menu builds the queue it hands the receiver's RemoteMediaClient.
 * No cast device is reachable, so the client only records what it is asked to load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CastQueueMenuTest {

    /** Records queueLoad; a real client would send it to the receiver. */
    static final class RecordingClient extends RemoteMediaClient {
        /**
         * Stay null and -1 until queueLoad is called, so the assertions only pass once the
         * listener has loaded a queue.
         */
        MediaQueueItem[] loaded;
        int startIndex = -1;

        RecordingClient() {
            super(new com.google.android.gms.cast.internal.zzas(null));
        }

        @Override
        public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
            this.loaded = items;
            this.startIndex = startIndex;
            // No pending result is produced; the assertions read only the recorded arguments.
            return null;
        }
    }

    private static MediaInfo movie(String url) {
        // MediaInfo.Builder takes the URL as the content id, which the assertions read back
        // through getContentId.
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").build();
    }

    @Test
    public void addToQueueWithoutASessionLoadsAOneItemQueueThatAutoplays() {
        RecordingClient client = new RecordingClient();
        CastQueueMenuListener menu = new CastQueueMenuListener(RuntimeEnvironment.getApplication(), movie("https://cdn.example/m.mp4"), client);

        // onMenuItemClick returns true when it handled the item.
        assertTrue(menu.onMenuItemClick(new RoboMenuItem(R.id.action_add_to_queue)));

        assertEquals(1, client.loaded.length);
        assertEquals("https://cdn.example/m.mp4", client.loaded[0].getMedia().getContentId());
        // With nothing held, the queue is just the new movie, marked to autoplay and started at
        // index 0.
        assertTrue(client.loaded[0].getAutoplay());
        assertEquals(0, client.startIndex);
    }

    @Test
    public void addToADetachedQueueReloadsTheHeldItemsWithTheNewOneLast() {
        // The holder comes from getInstance, and its queue is cleared in finally, so the seeded
        // a.mp4 does not stay behind for later tests even if an assertion fails.
        CastSessionHolder queue = CastSessionHolder.getInstance(RuntimeEnvironment.getApplication());
        queue.queue.add(new MediaQueueItem.Builder(movie("https://cdn.example/a.mp4")).build());
        try {
            RecordingClient client = new RecordingClient();
            new CastQueueMenuListener(RuntimeEnvironment.getApplication(), movie("https://cdn.example/b.mp4"), client)
                    .onMenuItemClick(new RoboMenuItem(R.id.action_add_to_queue));

            assertEquals(2, client.loaded.length);
            assertEquals("https://cdn.example/a.mp4", client.loaded[0].getMedia().getContentId());
            assertEquals("https://cdn.example/b.mp4", client.loaded[1].getMedia().getContentId());
            // The held a.mp4 stays first and b.mp4 is appended, so start index 1 points at the
            // newly added item.
            assertEquals(1, client.startIndex);
        } finally {
            queue.queue.clear();
        }
    }
}
