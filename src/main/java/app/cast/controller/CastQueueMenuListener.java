/*
 * Handles a popup menu choice that puts one media item, always built with autoplay on, into the
 * Cast queue tracked by CastSessionHolder via the given RemoteMediaClient. The queue call chosen
 * depends on the menu entry and on whether the holder reports a connection and a non-empty queue.
 * Play now then opens the expanded controls screen. Play next and add to queue confirm with a
 * toast when they inserted into the existing queue.
 */
package app.cast.controller;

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

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.widget.PopupMenu;

import app.cast.queue.MediaQueueBuilder;
import app.cast.CastSessionHolder;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final RemoteMediaClient client;
  public final Context context;
  public final MediaInfo mediaInfo;

  public CastQueueMenuListener(Context context2, MediaInfo mediaInfo2, RemoteMediaClient remoteMediaClient) {
    this.context = context2;
    this.mediaInfo = mediaInfo2;
    this.client = remoteMediaClient;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    Context context2 = this.context;
    CastSessionHolder instance = CastSessionHolder.get(context2);
    MediaInfo mediaInfo2 = this.mediaInfo;
    MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo2);
    MediaQueueItem build = builder.setAutoplay(true).build();
    MediaQueueItem[] mediaQueueItemArr = {build};
    boolean z = instance.connected;
    CopyOnWriteArrayList copyOnWriteArrayList = instance.queueItems;
    RemoteMediaClient remoteMediaClient = this.client;
    String str = null;
    // Entered when not connected or when the queue is empty; the connected, non-empty case is
    // handled in the last branch.
    if (!z || copyOnWriteArrayList.size() <= 0) {
      if (copyOnWriteArrayList.size() == 0) {
        // With nothing queued, this single item becomes the queue at index 0 and position 0, for
        // any menu entry.
        remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
      } else {
        int itemId = instance.currentItem.getItemId();
        if (menuItem.getItemId() == R.id.action_play_now) {
          // The new item is inserted ahead of the current one and played at once.
          remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
        } else if (menuItem.getItemId() == R.id.action_play_next) {
          int indexOf = instance.indexOf(itemId);
          // Queue [A, B, C]: if current is C at index 2, the last index, X is appended; if current
          // is B at index 1, X is inserted before C, giving [A, B, X, C].
          if (indexOf == copyOnWriteArrayList.size() - 1) {
            remoteMediaClient.queueAppendItem(build, null);
          } else {
            remoteMediaClient.queueInsertItems(mediaQueueItemArr, instance.itemAt(indexOf + 1).getItemId(), null);
          }
          str = context2.getString(R.string.queue_item_added_to_play_next);
        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
          remoteMediaClient.queueAppendItem(build, null);
          str = context2.getString(R.string.queue_item_added_to_queue);
        } else {
          // Any other menu entry is reported as not handled.
          return false;
        }
      }
    } else if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
      return false;
    } else {
      // When connected with items, the queue is reloaded with the new item via
      // MediaQueueBuilder.appendItem, starting at the old size, e.g. index 3 for three items; play
      // next returns false above.
      remoteMediaClient.queueLoad(MediaQueueBuilder.appendItem(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
    }
    if (menuItem.getItemId() == R.id.action_play_now) {
      context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
    }
    // TextUtils.isEmpty treats null as empty, so paths that left str unset show no toast.
    if (!TextUtils.isEmpty(str)) {
      Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
    }
    return true;
  }
}
