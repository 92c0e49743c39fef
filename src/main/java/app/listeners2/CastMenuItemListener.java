/*
 * Adds the given media to the remote cast queue when an item in the cast popup menu is picked. It
 * builds one autoplaying queue item, then reads the shared cast session state to choose the queue
 * call. That call reloads a detached queue with the item appended, starts a new queue, or inserts
 * the item into the live queue next to the item now playing. After the queue call it opens the
 * expanded controls screen for play-now and shows a toast for play-next and add-to-queue. It
 * returns whether the menu id was handled.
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
import app.listeners2.CastDialogController.CastDialogCallback;
import androidx.appcompat.widget.PopupMenu;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    public final CastDialogCallback host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastMenuItemListener(
            CastDialogCallback host,
            MediaInfo mediaInfo,
            RemoteMediaClient client)
    {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        CastDialogController controller = host.controller;
        String msetId = null;
        boolean result = true;

        CastSessionHolder mCastSession = CastSessionHolder.getInstance(controller.context);

        // This one-element array is used by queueLoad when the queue is empty and by
        // queueInsertItems for play-next.
        MediaQueueItem[] mQueueItems = new MediaQueueItem[1];
        MediaQueueItem item1 = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();
        mQueueItems[0] = item1;

        // A detached, non-empty queue is reloaded whole with the new item appended, starting at
        // index queue.size(): with 3 queued items, playback starts at index 3, the slot after
        // them. Play-next is not handled here and returns false before any activity or toast.
        if (mCastSession.detachedQueue && mCastSession.queue.size() > 0)
        {
            if (item.getItemId() == R.id.action_play_now ||
                    item.getItemId() == R.id.action_add_to_queue
            )
            {
                client.queueLoad(MediaQueueBuilder.rebuildQueueAndAppend(mCastSession.queue, item1), mCastSession.queue.size(), 0, null);
            }
            else
            {
                return false;
            }
        }
        else if (mCastSession.queue.size() == 0)
        {
            // build new queue with this item
            client.queueLoad(mQueueItems, 0, 0, null);
        }
        else
        {
            int currentItemId = mCastSession.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now)
            {
                client.queueInsertAndPlayItem(item1, currentItemId, null);
            }
            else if (item.getItemId() == R.id.action_play_next)
            {
                int indexCurrent = mCastSession.getPositionByItemId(currentItemId);
                // If the current item is last, there is no following item to insert before, so the
                // new item is appended. Otherwise it goes in before the item at indexCurrent + 1,
                // which makes it play right after the current one.
                if (indexCurrent == mCastSession.queue.size() - 1)
                {
                    client.queueAppendItem(item1, null);
                }
                else
                {
                    client.queueInsertItems(mQueueItems, mCastSession.getItem(indexCurrent + 1).getItemId(), null);
                }
                msetId = controller.context.getString(R.string.queue_item_added_to_play_next);
            }
            else if (item.getItemId() == R.id.action_add_to_queue)
            {
                client.queueAppendItem(item1, null);
                msetId =
                        controller.context.getString(R.string.queue_item_added_to_queue);
            }
            else
            {
                result = false;
            }
        }

        // This runs for play-now in every branch, including the detached-queue reload and the
        // fresh queue.
        if(item.getItemId() == R.id.action_play_now) {
            final Intent mediaPlayer = new Intent(controller.context, ExpandedControlsActivity.class);
            controller.context.startActivity(mediaPlayer);
        }

        if (!TextUtils.isEmpty(msetId))
        {
            Toast.makeText(controller.context, msetId, Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
