/*
 * Handles the cast popup menu for one title. The web caster item passes the stream URL and media
 * to a helper. Every other item wraps mediaInfo in one autoplaying queue item and sends it to the
 * remote client. The cast session holder's queue flag and item count decide whether that item
 * starts a new queue, is inserted, or is appended, and play now then opens the expanded controls
 * screen.
 */
package app.listeners;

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
import app.cast.queue.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class MediaQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final Media media;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String streamUrl;

    public MediaQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String streamUrl, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.streamUrl = streamUrl;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context = this.context;
        if (item.getItemId() == R.id.action_play_web_caster) {
            AppUtils.playOnWebCaster(context, this.streamUrl, this.media);
            return true;
        }
        CastSessionHolder castSessionHolder = CastSessionHolder.getInstance(context);
        // 2.0 is the preload time in seconds; the array form suits queueLoad and queueInsertItems.
        MediaQueueItem[] queueItem = {new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build()};
        boolean hasQueue = castSessionHolder.queueEnabled;
        CopyOnWriteArrayList<MediaQueueItem> queue = castSessionHolder.queueItems;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        String str = null;
        if (!hasQueue || queue.size() <= 0) {
            if (queue.size() == 0) {
                // With no local items, the new one loads as a fresh queue at index 0 with repeat
                // off, whichever menu item was chosen.
                remoteMediaClient.queueLoad(queueItem, 0, 0, null);
            } else {
                // Needs currentItem to be set whenever the queue is non-empty.
                int itemId = castSessionHolder.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(queueItem[0], itemId, null);
                } else if (item.getItemId() != R.id.action_play_next) {
                    if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(queueItem[0], null);
                        str = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                } else {
                    int itemIdIndex = castSessionHolder.indexOf(itemId);
                    // Example: with three items and the current one at index 2, the new item is
                    // appended. With the current one at index 0, it is inserted before index 1,
                    // right after the current item.
                    if (itemIdIndex == queue.size() - 1) {
                        remoteMediaClient.queueAppendItem(queueItem[0], null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItem, castSessionHolder.itemAt(itemIdIndex + 1).getItemId(), null);
                    }
                    str = context.getString(R.string.queue_item_added_to_play_next);
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // Play now and add to queue reload the whole queue with the item included; play next
            // returns false on this path.
            remoteMediaClient.queueLoad(MediaQueueBuilder.append(queue, queueItem[0]), queue.size(), 0, null);
        } else {
            return false;
        }
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only the play next and add to queue inserts set str, so every other path ends without a
        // toast.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        return true;
    }
}
