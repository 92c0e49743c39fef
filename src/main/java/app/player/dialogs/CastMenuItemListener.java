/*
 * Handles the cast popup menu for a history item, turning the chosen action into a Google Cast
 * queue operation on the remote media client. It builds one autoplay queue item from the media
 * info and then branches on the cast queue state held by the session holder. The branches are a
 * detached queue with items, an empty queue, or a live queue with a current item. Play-now opens
 * the expanded controls screen, and the play-next and add-to-queue choices show a confirmation
 * toast.
 */
package app.player.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastSessionHolder;
import androidx.appcompat.widget.PopupMenu;
import app.cast.queue.MediaQueueBuilder;
import app.listeners.AppUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final HistoryAdapter.ControllerDialogs controller;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    public final String url;
    public final Media media;

    public CastMenuItemListener(HistoryAdapter.ControllerDialogs controller,
                                              MediaInfo mediaInfo,
                                              RemoteMediaClient client,
                                              String url,
                                              Media media) {
        this.controller = controller;
        this.mediaInfo = mediaInfo;
        this.client = client;
        this.url = url;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Prepare the midasItem to be inserted into the queue.
        HistoryAdapter host = controller.host;
        // Web caster hands the link over without touching the cast queue.
        if (item.getItemId() == R.id.action_play_web_caster) {
            AppUtils.castMedia(host.context, url, media);
            return true;
        }
        // The holder supplies the local mirror of the cast queue, the current item and the
        // detached flag used to choose a branch below.
        CastSessionHolder holder = CastSessionHolder.get(host.context);
        // Autoplay lets the item start without a further play call, and a preload time of 2
        // seconds lets the receiver begin buffering it near the end of the previous item.
        MediaQueueItem midasItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();
        MediaQueueItem[] items = {midasItem};

        boolean isQueueRemains = holder.queue.size() > 0;
        boolean isQueueActive = holder.detachedQueue;
        CopyOnWriteArrayList<MediaQueueItem> queue = holder.queue;
        RemoteMediaClient client = this.client;
        Context c = host.context;
        MediaQueueItem item2 = midasItem;
        boolean successMessageShown = true;
        String str;
        // A detached, non-empty queue is reloaded as a whole rather than edited in place, and only
        // play-now and add-to-queue are accepted there; play-next returns false.
        if(isQueueActive && isQueueRemains){
            int itemId = item.getItemId();
            if (itemId == R.id.action_play_now || itemId == R.id.action_add_to_queue) {
                // The rebuilt queue is loaded with its start index equal to the size of the local
                // queue and repeat mode 0.
                client.queueLoad(MediaQueueBuilder.build(queue, item2), queue.size(), 0, null);
                str = null;
            } else {
                return false;
            }
        }else{
            // With nothing queued, the single new item becomes the whole queue, starting at index
            // 0 with repeat mode 0.
            if (queue.size() == 0) {
                int repeatMode = 0;
                client.queueLoad(items, 0, repeatMode, null);
                str = null;
            } else {
                // The remaining actions position the new item relative to the item currently
                // playing, so currentItem must be set whenever the queue is non-empty.
                int mediaQueueId = holder.currentItem.getItemId();
                int itemId2 = item.getItemId();
                if (itemId2 == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(midasItem, mediaQueueId, null);
                    str = null;
                } else if (itemId2 == R.id.action_play_next) {
                    // Example: with a queue of 3 and the current item at position 1, the item at
                    // position 2 is looked up and the new item is inserted before it. If the
                    // current item is at position 2, the new item is appended instead.
                    int indexOfMediaQueueId = holder.getPositionByItemId(mediaQueueId);

                    if (indexOfMediaQueueId == queue.size() - 1) {
                        client.queueAppendItem(item2, null);
                    } else {
                        MediaQueueItem nextItem = holder.getItem(indexOfMediaQueueId + 1);
                        int nextItemId = nextItem.getItemId();
                        client.queueInsertItems(items, nextItemId, null);
                    }
                    str = c.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(item2, null);
                    str = c.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }
        // Play-now also starts the expanded controls activity, in either queue branch.
        if(item.getItemId() == R.id.action_play_now){
            Intent intent = new Intent(c, ExpandedControlsActivity.class);
            c.startActivity(intent);
        }

        // str stays null for play-now and for the queue reload paths, so only play-next and
        // add-to-queue show a toast.
        if(TextUtils.isEmpty(str)==false){
            Toast.makeText(c, str, Toast.LENGTH_SHORT).show();
        }
        // Every path that reaches this point returns true; unhandled menu ids have already
        // returned false.
        return successMessageShown;
    }
}
