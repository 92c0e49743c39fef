package io.sentry.android.core;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welririo.ateia.R;

import java.util.List;

import app.cast.CastSessionHolder;
import app.listeners2.LatestEpisodesAdapter;
import app.cast.queue.MediaQueueBuilder;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;

/**
 * The cast queue popup of a latest-episode row (the app's own listener; it only sits in this
 * package): play now, play next or add to the receiver's queue, as the other episode lists do.
 */
public final class n_2 implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public n_2(LatestEpisodesAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = holder.adapter.context;
        CastSessionHolder castHolder = CastSessionHolder.of(context);
        // Autoplay with a 2 second preload lets the receiver buffer the item before the previous
        // one ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        List<MediaQueueItem> queue = castHolder.queue;
        int id = menuItem.getItemId();
        String message = null;
        if (castHolder.ready && queue.size() > 0) {
            // The local queue is not the receiver's yet: reload it all with the new item last.
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                return false;
            }
            remoteClient.queueLoad(MediaQueueBuilder.buildAll(castHolder.queue, queueItem), queue.size(), 0, null);
        } else if (queue.isEmpty()) {
            remoteClient.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
        } else {
            int currentId = castHolder.currentItem.getItemId();
            if (id == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentId, null);
            } else if (id == R.id.action_play_next) {
                int index = castHolder.indexOfItem(currentId);
                if (index == queue.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(new MediaQueueItem[]{queueItem}, castHolder.itemAt(index + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (id == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
