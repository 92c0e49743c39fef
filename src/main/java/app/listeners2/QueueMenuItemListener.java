/*
 * Handles a choice from the cast queue popup menu by building a queue item from the media and
 * sending it to the remote media client. The two modes share the same logic and differ only in
 * where the context comes from: mode 0 reads it from an episode adapter, every other mode from a
 * cast dialog controller. The session holder's ready flag and queue size choose between reloading
 * the whole queue, loading a single item, or inserting relative to the currently playing item.
 * Play now then opens the expanded controls, while play next and add to queue show a toast.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastSessionHolder;
import app.cast.queue.MediaQueueBuilder;

public final class QueueMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * 0 selects the episode-adapter branch; any other value uses the dialog-controller branch,
     * where the view holder must be a CastDialogCallback.
     */
    public final int mode;

    public final RecyclerView.ViewHolder viewHolder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public QueueMenuItemListener(RecyclerView.ViewHolder viewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0: {
                EpisodesAdapter episodesAdapter = ((EpisodesAdapter.EpisodeViewHolder) this.viewHolder).adapter;
                CastSessionHolder castHolder = CastSessionHolder.of(episodesAdapter.context);
                // Autoplay is on and the preload time is 2.0 seconds for the new item.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                boolean ready = castHolder.ready;
                CopyOnWriteArrayList queue = castHolder.queue;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                Context context = episodesAdapter.context;
                String message = null;
                // When the holder is ready with a non-empty queue, only play now and add to queue
                // are accepted, and both rebuild the full queue; play next returns false here.
                if (ready && queue.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }

                    // The start index equals the current queue length, so with 3 queued items
                    // playback starts at index 3.
                    remoteMediaClient.queueLoad(MediaQueueBuilder.buildAll(queue, queueItem), queue.size(), 0, null);
                } else if (queue.size() == 0) {
                    // With an empty queue the single new item is loaded and started at index 0,
                    // whichever menu entry was picked, and the click counts as handled.
                    remoteMediaClient.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
                } else {
                    // Reached when the holder is not ready but items are queued; the current
                    // item's id anchors every insert below.
                    int itemId = castHolder.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int indexOfItem = castHolder.indexOfItem(itemId);
                        // Play next puts the item right after the current one. With 4 items and
                        // the current at index 1, it is inserted before the item at index 2; when
                        // the current is the last (index 3), it is appended instead.
                        if (indexOfItem == queue.size() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(new MediaQueueItem[]{queueItem}, castHolder.itemAt(indexOfItem + 1).getItemId(), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Runs after any handled branch, including the whole-queue reload, so play now
                // always ends on the expanded controls.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // The message is set only for play next and add to queue in the insert branch, so
                // other outcomes show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Same flow as mode 0, with the context taken from the dialog controller.
                CastDialogController controller = ((CastDialogController.CastDialogCallback) this.viewHolder).controller;
                CastSessionHolder castHolder = CastSessionHolder.of(controller.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                boolean ready = castHolder.ready;
                CopyOnWriteArrayList queue = castHolder.queue;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                String message = null;
                if (ready && queue.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(MediaQueueBuilder.buildAll(queue, queueItem), queue.size(), 0, null);

                } else if (queue.size() == 0) {

                    remoteMediaClient.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
                } else {
                    int itemId = castHolder.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {

                        remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int indexOfItem = castHolder.indexOfItem(itemId);
                        if (indexOfItem == queue.size() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(new MediaQueueItem[]{queueItem}, castHolder.itemAt(indexOfItem + 1).getItemId(), null);
                        }
                        message = controller.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = controller.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(controller.context, ExpandedControlsActivity.class);
                    controller.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
