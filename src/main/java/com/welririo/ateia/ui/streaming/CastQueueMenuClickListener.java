/*
 * Sends one title to the cast player as a queue item, and picks the remote call from the connected
 * flag and queue list of CastSessionHolder. A connected session with a non-empty queue reloads the
 * queue with the item appended. An empty queue loads the item alone. Any other case inserts the
 * item relative to the current item. Play now then opens the expanded controls, and the two queue
 * choices of the last branch show a toast.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import app.cast.CastSessionHolder;

import app.cast.queue.MediaQueueBuilder;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuClickListener(StreamingetailsActivity streamingetailsActivity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.activity = streamingetailsActivity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override // menu.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays null except in the play next and add to queue cases of the last branch, so only
        // those two show a toast.
        String str = null;
        StreamingetailsActivity streamingetailsActivity = this.activity;
        CastSessionHolder from = CastSessionHolder.from(streamingetailsActivity);
        // The item autoplays and has a preload time of 2.0, passed as a double.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        boolean connected = from.connected;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = from.queue;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (connected && copyOnWriteArrayList.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                // Loads the appended array, starting at the index given by the queue list's
                // current size. Play next is not handled in this branch and returns false.
                remoteMediaClient.queueLoad(MediaQueueBuilder.appendItem(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
            } else {
                return false;
            }
        } else if (copyOnWriteArrayList.size() == 0) {
            // Reached with an empty queue whatever menu item was chosen, connected or not, so the
            // single item starts at index 0.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            int itemId = from.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play next puts the item before the one that follows the current item, or appends
                // it when the current item is last in the list.
                int indexOf = from.indexOf(itemId);
                if (indexOf == copyOnWriteArrayList.size() - 1) {
                    remoteMediaClient.queueAppendItem(build, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, from.itemAt(indexOf + 1).getItemId(), null);
                }
                str = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(build, null);
                str = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, (Class<?>) ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(streamingetailsActivity, str, Toast.LENGTH_SHORT).show();
            return true;
        }
        return true;
    }
}
