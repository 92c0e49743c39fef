/*
 * Handles popup-menu choices that put mediaInfo into the Cast receiver's queue through
 * remoteClient. The shared CastSessionHolder state (reloadQueue, items, currentItem) decides
 * whether the queue is reloaded, created, inserted into or appended to. Play now then opens the
 * expanded controls screen, and play next or add to queue show a toast.
 */
package app.player.dialogs;

import android.content.Context;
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

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final PlayerFragment host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(PlayerFragment host, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context ctx = this.host.context;
        CastSessionHolder queueState = CastSessionHolder.getInstance(ctx);
        // The item is built as a one-element array because queueLoad and queueInsertItems take
        // arrays; it autoplays and starts preloading 2 seconds before the previous item ends.
        MediaQueueItem[] queueItemsWithOptions = new MediaQueueItem[]{new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build()};

        String text = null;
        // In reload mode only play now and add to queue are accepted, and the queue is reloaded as
        // the old items plus the new one, starting at index items.size(). For example, with 3 old
        // items the start index is 3, just past them.
        if (queueState.reloadQueue && queueState.items.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteClient.queueLoad(MediaQueueBuilder.withAppendedItem(queueState.items, queueItemsWithOptions[0]), queueState.items.size(), 0, null);
        } else if (queueState.items.size() == 0) {
            this.remoteClient.queueLoad(queueItemsWithOptions, 0, 0, null);
        } else {
            // The current item's id anchors the inserts, so this branch needs currentItem to be
            // set.
            int itemId = queueState.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item goes in before the current item and starts playing at once.
                this.remoteClient.queueInsertAndPlayItem(queueItemsWithOptions[0], itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // With items [A, B, C] and B current at position 1, the new item is inserted
                // before C; if C is current, it is appended instead.
                int position = queueState.indexOfItemId(itemId);
                if (position == queueState.items.size() - 1) {
                    this.remoteClient.queueAppendItem(queueItemsWithOptions[0], null);
                } else {
                    this.remoteClient.queueInsertItems(queueItemsWithOptions, queueState.itemAt(position + 1).getItemId(), null);
                }
                text = ctx.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                this.remoteClient.queueAppendItem(queueItemsWithOptions[0], null);
                text = ctx.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls from every branch, including reload and empty
        // queue.
        if (menuItem.getItemId() == R.id.action_play_now) {
            ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));
        }
        // Text is set only for play next and add to queue in the populated, non-reload branch.
        if (!TextUtils.isEmpty(text)) {
                        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
