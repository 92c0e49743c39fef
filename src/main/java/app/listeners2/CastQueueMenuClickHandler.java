/*
 * Puts one episode on a Cast receiver's queue in response to a popup-menu choice. On click it
 * builds a single autoplaying queue item from the stored MediaInfo and reads the shared session
 * state from CastSessionHolder. It then picks a RemoteMediaClient call from that state and the
 * chosen menu id. Afterwards play now opens the expanded cast controls, while play next and add to
 * queue in the last branch set a toast message.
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

import app.cast.CastSessionHolder;
import app.cast.queue.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder state;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuClickHandler(LatestEpisodesAdapter.EpisodeViewHolder fragment, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.state = fragment;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        var c = this.state.adapter;
        var queue = CastSessionHolder.from(c.context);
        // The item is wrapped in a one-element array because queueLoad and queueInsertItems take
        // arrays. Autoplay is on, and the preload time lets the receiver start loading it 2
        // seconds before the previous item ends.
        var item = new MediaQueueItem[]{new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build()};
        var holder = queue.queue;
        String message = null;
        // When the queue is active and non-empty, the whole queue is reloaded through
        // MediaQueueBuilder. The start index is the old size: with 3 queued items it is 3, the
        // slot after them. Play next is not handled here, so it returns false.
        if (queue.queueActive && holder.size() > 0) {
            if(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue){
                this.remoteClient.queueLoad(MediaQueueBuilder.build(holder, item[0]), holder.size(), 0, null);
            }else{
                return false;
            }
        }else if (holder.size() == 0) {
            this.remoteClient.queueLoad(item, 0, 0, null);
        } else {
            // From here on, edits are placed relative to the current item, which must be non-null
            // here.
            var currentItemId = queue.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(item[0], currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next inserts before the item that follows the current one; when the current
                // item is last, there is none, so it appends. With 4 items and the current item at
                // index 1, it inserts before index 2; with the current item at index 3, it
                // appends.
                var currentUpcomingItemId = queue.indexOfItem(currentItemId);
                if (currentUpcomingItemId == holder.size() - 1)
                    this.remoteClient.queueAppendItem(item[0], null);
                else {
                    var nextToCurrentItemId = queue.itemAt(currentUpcomingItemId + 1).getItemId();
                    this.remoteClient.queueInsertItems(item, nextToCurrentItemId, null);
                }
                message = c.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(item[0], null);
                message = c.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // This runs after every branch that did not return false, so play now opens the controls
        // screen in each queue state.
        if (menuItem.getItemId() == R.id.action_play_now) {
            c.context.startActivity(new Intent(c.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(c.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
