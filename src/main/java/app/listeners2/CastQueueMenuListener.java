/*
 * Turns a popup-menu choice into a Cast queue change for one MediaInfo, using the
 * CastSessionHolder singleton for the saved item list, its detached flag and the current item. A
 * detached, non-empty queue is rebuilt and reloaded. An empty queue is loaded with the new item
 * alone. Otherwise the item is inserted or appended next to the current item through
 * RemoteMediaClient. Afterwards a play-now choice opens the expanded controls, and a toast appears
 * only when a message was set.
 */
package app.listeners2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastSessionHolder;
import app.cast.queue.MediaQueueBuilder;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final CastDialogController.CastDialogCallback host;
    public final MediaInfo         mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(CastDialogController.CastDialogCallback host, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CastDialogController controller = host.outer;
        CastSessionHolder sessionMgr = CastSessionHolder.getInstance(controller.context);

        // The new item autoplays and has a preload time of 2 seconds.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] newItemArray = new MediaQueueItem[]{newItem};
        boolean queueDetached = sessionMgr.queueDetached;
        CopyOnWriteArrayList<MediaQueueItem> originalItems = sessionMgr.queueItems;
        String message = null;
        // For a detached queue only play-now and add-to-queue are handled; play-next returns
        // false, so the click is not consumed.
        if (queueDetached && originalItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            MediaQueueItem[] newItems = MediaQueueBuilder.buildQueue(originalItems, newItem);
            // The start index equals the old item count; e.g. with 3 saved items, playback starts
            // at index 3 of the rebuilt array.
            int startIndex = originalItems.size();
            remoteClient.queueLoad(newItems, startIndex, 0, null);
        } else if (originalItems.size() == 0) {
            remoteClient.queueLoad(newItemArray, 0, 0, null);
        } else {
            int currentItemId = sessionMgr.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play-next inserts before the item after the current one. In a 4-item queue with
                // the current item at position 1, it inserts before the id at position 2; at
                // position 3, the last one, it appends instead.
                int currentIndex = sessionMgr.getPositionByItemId(currentItemId);
                if (currentIndex == originalItems.size() - 1) {
                    remoteClient.queueAppendItem(newItem, null);
                } else {
                    int nextItemId = sessionMgr.getItem(currentIndex + 1).getItemId();
                    remoteClient.queueInsertItems(newItemArray, nextItemId, null);
                }

                message = controller.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                remoteClient.queueAppendItem(newItem, null);
                message = controller.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(controller.context, ExpandedControlsActivity.class);
            controller.context.startActivity(intent);
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
