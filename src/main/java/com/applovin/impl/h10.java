/*
 * Turns a cast popup choice into remote-queue calls: the owner supplies the context,
 * CastSessionHolder supplies the local view of the queue, and one MediaQueueItem wrapping
 * mediaInfo is loaded, inserted or appended through remoteClient. Play now then opens the expanded
 * controls, and the play-next and add-to-queue choices confirm with a toast.
 */
package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;

import app.cast.CastSessionHolder;
import app.cast.queue.MediaQueueBuilder;
import app.ui.listeners3.SourceSelectionCallback;

/**
 * Cast-queue popup handler chosen by kind; kind 2 serves the series details (the episode resumed
 * from history, SourceSelectionCallback). It loads, inserts or appends the stream on the remote
 * client depending on whether the queue is active, empty or partly filled.
 */
public final class h10 implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final int kind;

    public h10(Object owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int kind) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The owner must be a SourceSelectionCallback whatever kind is; kind itself is not read
        // here.
        Context context = ((SourceSelectionCallback) owner).activity;
        CastSessionHolder queue = CastSessionHolder.from(context);
        // The item autoplays and starts preloading 2 seconds before its turn.
        MediaQueueItem[] item = {new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build()};
        String message = null;
        // There are three cases: an active queue with items, an empty queue, or an inactive queue
        // that still holds items and a current item.
        if (queue.queueActive && queue.queue.size() > 0) {
            // An active queue is reloaded with the new item at its end; play-next is not offered.
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The start index is the old size, so with 3 queued items playback starts at index
                // 3, the appended one.
                remoteClient.queueLoad(MediaQueueBuilder.build(queue.queue, item[0]), queue.queue.size(), 0, null);
            } else {
                return false;
            }
        } else if (queue.queue.size() == 0) {
            // An empty queue gets just this item at index 0 whatever the menu item was, and no
            // toast follows.
            remoteClient.queueLoad(item, 0, 0, null);
        } else {
            int currentItemId = queue.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(item[0], currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int current = queue.indexOfItem(currentItemId);
                // If the current item is last, play next is an append; otherwise the item goes
                // before the following one, e.g. current at index 1 of 4 inserts before index 2.
                if (current == queue.queue.size() - 1) {
                    remoteClient.queueAppendItem(item[0], null);
                } else {
                    remoteClient.queueInsertItems(item, queue.itemAt(current + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(item[0], null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Only reached when the queue changed, since unmatched menu items already returned false.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // The active and empty queue branches leave message null, so they show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
