/*
 * Adds one episode to a Cast receiver's queue for a popup-menu choice. The adapter's fragment
 * supplies the context, and CastSessionHolder supplies the current queue state. The chosen menu id
 * and that state select which RemoteMediaClient call is made. Play now then opens the expanded
 * controls, and in the last branch play next and add to queue set a toast message.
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

public final class CastQueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter callbacks;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuItemListener(LatestEpisodesFragment.LatestEpisodesAdapter fragment, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.callbacks = fragment;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        var c = this.callbacks.fragment;
        var queue = CastSessionHolder.from(c.context);
        // A single-element array suits both queueLoad and queueInsertItems. The item autoplays and
        // may be preloaded 2 seconds before the previous item ends.
        var item = new MediaQueueItem[]{new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build()};
        var holder = queue.queue;
        String message = null;
        // An active, non-empty queue is rebuilt with the new item and loaded from index
        // holder.size(), which is 5 for a queue of 5. Play next is not handled in this state, so
        // the method returns false.
        if (queue.queueActive && holder.size() > 0) {
            if(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue){
                this.remoteClient.queueLoad(MediaQueueBuilder.build(holder, item[0]), holder.size(), 0, null);
            }else{
                return false;
            }
        }else if (holder.size() == 0) {
            this.remoteClient.queueLoad(item, 0, 0, null);
        } else {
            // The current item must be non-null here, because every insert below is placed by its
            // item id.
            var currentItemId = queue.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(item[0], currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // If the current item is last, play next appends. Otherwise it inserts before the
                // next item: with a queue of 3 and the current item at index 0, the new item goes
                // before the item at index 1.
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
        // This is reached from each branch that did not return false, so play now opens
        // ExpandedControlsActivity whatever the queue state.
        if (menuItem.getItemId() == R.id.action_play_now) {
            c.context.startActivity(new Intent(c.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(c.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
