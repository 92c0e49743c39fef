/*
 * Serves two callback roles that share the same three Object fields. As a popup menu listener it
 * wraps one MediaInfo in a single autoplay queue item and applies the chosen menu action through
 * the cast RemoteMediaClient. It uses the shared CastSessionHolder state to choose between loading
 * a new queue, inserting into the queue, or appending to it. In mode 0 the context comes from a
 * source view holder and the item gets a 2-second preload; in other modes the owner is itself the
 * Context. The a(Object) method ignores mode, casts the fields to other types and forwards them
 * with the event, so the fields must suit whichever role the instance is given.
 */
package app.player.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.cast.ExpandedControlsActivity;
import com.applovin.impl.e9_2;
import com.applovin.impl.gc_2;
import com.applovin.impl.p5_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.cast.CastSessionHolder;
import app.cast.queue.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener, gc_2.a_2 {
    /**
     * In onMenuItemClick, mode decides how owner is read. mediaInfo must be a MediaInfo and
     * remoteClient a RemoteMediaClient; a(Object) casts the same fields to other types.
     */
    public final int mode;
    public final Object owner;
    public final Object mediaInfo;
    public final Object remoteClient;

    public CastQueueMenuListener2(Object owner, Object mediaInfo, Object remoteClient, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public void a(Object obj) {
        // Casts the three fields and the incoming object and passes them to r0_2.p; nothing here
        // depends on mode.
        p5_2 callbackTarget = (p5_2)this.remoteClient;
        com.applovin.impl.s0_2 event = (com.applovin.impl.s0_2)obj;
        com.applovin.impl.r0_2.p((com.applovin.impl.s0_2.a_2)this.owner, (e9_2)this.mediaInfo, callbackTarget, event);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true when the click was handled and false for a menu id the current branch does
        // not accept, so the click is left unconsumed.
        switch (this.mode) {
            case 0:
                PlayerFragmentHelper helper = ((PlayerFragmentHelper.SourceViewHolder)this.owner).helper;
                CastSessionHolder castQueueState = CastSessionHolder.getInstance(helper.fragment.context);
                // A one-element array is kept because queueLoad and queueInsertItems take arrays,
                // while the other calls take the single item.
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[1];
                MediaQueueItem.Builder mediaQueueItemBuilder = new MediaQueueItem.Builder((MediaInfo)this.mediaInfo);
                // With autoplay the item starts when the queue reaches it; the 2.0-second preload
                // lets the receiver buffer it before the previous item ends.
                MediaQueueItem singleMediaQueueItem = mediaQueueItemBuilder.setAutoplay(true).setPreloadTime(2.0D).build();
                mediaQueueItems[0] = singleMediaQueueItem;
                CopyOnWriteArrayList queue;
                String toastMessage2;
                RemoteMediaClient remoteMediaClient;
                // When the session is detached but items are still stored locally, only play now
                // and add to queue are accepted. The stored items and the new one are rebuilt into
                // a full queue, and the start index equals the stored count. For example, 3 stored
                // items give start index 3, the fourth entry, and repeat mode 0
                // (REPEAT_MODE_REPEAT_OFF).
                if (castQueueState.isDetached && (queue = castQueueState.items).size() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }

                    remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                    MediaQueueItem[] queueItems = MediaQueueBuilder.buildQueue(queue, singleMediaQueueItem);
                    remoteMediaClient.queueLoad(queueItems, queue.size(), 0, (JSONObject)null);
                    toastMessage2 = null;
                } else if (castQueueState.items.size() == 0) {
                    // With an empty local queue, any menu id loads a one-item queue starting at
                    // index 0. The method returns true and shows no toast, even for an id that is
                    // not handled elsewhere.
                    remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                    remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, (JSONObject)null);
                    toastMessage2 = null;
                } else {
                    // This path relies on currentItem being set whenever the stored queue is
                    // non-empty.
                    int currentId = castQueueState.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                        // Inserts the new item before the current item's id and starts playing it
                        // at once.
                        remoteMediaClient.queueInsertAndPlayItem(singleMediaQueueItem, currentId, (JSONObject)null);
                        toastMessage2 = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // For play next, when the current item is last (for example index 3 of 4
                        // items), the new item is appended. Otherwise it is inserted before the
                        // item that follows the current one, which places it directly after the
                        // current item.
                        int currentIndex = castQueueState.indexOfItemId(currentId);
                        if (currentIndex == castQueueState.items.size() - 1) {
                            remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                            remoteMediaClient.queueAppendItem(singleMediaQueueItem, (JSONObject)null);
                        } else {
                            remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                            MediaQueueItem itemBeforeId = castQueueState.getItem(currentIndex + 1);
                            remoteMediaClient.queueInsertItems(mediaQueueItems, itemBeforeId.getItemId(), (JSONObject)null);
                        }

                        // Only play next and add to queue set a message; play now and the load
                        // paths leave it null.
                        toastMessage2 = helper.fragment.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }

                        remoteMediaClient = (RemoteMediaClient)this.remoteClient;
                        remoteMediaClient.queueAppendItem(singleMediaQueueItem, (JSONObject)null);
                        toastMessage2 = helper.fragment.context.getString(R.string.queue_item_added_to_queue);
                    }
                }

                // Checked after the queue call in every branch, so any successful play now also
                // opens the expanded controls screen.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent expandedControlsIntent = new Intent(helper.fragment.context, ExpandedControlsActivity.class);
                    helper.fragment.context.startActivity(expandedControlsIntent);
                }

                // TextUtils.isEmpty treats null as empty, so the load and play now paths show no
                // toast.
                if (!TextUtils.isEmpty(toastMessage2)) {
                    Toast.makeText(helper.fragment.context, toastMessage2, Toast.LENGTH_SHORT).show();
                }

                return true;
            default:
                // Owner must be a Context here. The flow mirrors mode 0, but the context comes
                // straight from the owner.
                Context context = (Context)this.owner;
                CastSessionHolder castQueueState2 = CastSessionHolder.getInstance(context);
                MediaQueueItem[] mediaQueueItems2 = new MediaQueueItem[1];
                MediaQueueItem.Builder mediaQueueItemBuilder2 = new MediaQueueItem.Builder((MediaInfo)this.mediaInfo);
                // Unlike mode 0, no preload time is set, so the receiver's default preload
                // behaviour applies.
                MediaQueueItem singleMediaQueueItem2 = mediaQueueItemBuilder2.setAutoplay(true).build();
                mediaQueueItems2[0] = singleMediaQueueItem2;
                CopyOnWriteArrayList queue2;
                RemoteMediaClient remoteMediaClient2;
                // Same detached-queue rule as mode 0: the queue is rebuilt with the new item and
                // loaded from the index equal to the stored count.
                if (castQueueState2.isDetached && (queue2 = castQueueState2.items).size() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }

                    remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                    MediaQueueItem[] queueItems2 = MediaQueueBuilder.buildQueue(queue2, singleMediaQueueItem2);
                    remoteMediaClient2.queueLoad(queueItems2, queue2.size(), 0, (JSONObject)null);
                    toastMessage2 = null;
                } else if (castQueueState2.items.size() == 0) {
                    // An empty local queue loads just the new item at index 0, whatever menu id
                    // was clicked.
                    remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                    remoteMediaClient2.queueLoad(mediaQueueItems2, 0, 0, (JSONObject)null);
                    toastMessage2 = null;
                } else {
                    int currentId2 = castQueueState2.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                        remoteMediaClient2.queueInsertAndPlayItem(singleMediaQueueItem2, currentId2, (JSONObject)null);
                        toastMessage2 = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Same play next placement as mode 0: append when the current item is
                        // last, otherwise insert before the following item.
                        int currentIndex2 = castQueueState2.indexOfItemId(currentId2);
                        if (currentIndex2 == castQueueState2.items.size() - 1) {
                            remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                            remoteMediaClient2.queueAppendItem(singleMediaQueueItem2, (JSONObject)null);
                        } else {
                            remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                            MediaQueueItem itemBeforeId2 = castQueueState2.getItem(currentIndex2 + 1);
                            remoteMediaClient2.queueInsertItems(mediaQueueItems2, itemBeforeId2.getItemId(), (JSONObject)null);
                        }

                        toastMessage2 = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }

                        remoteMediaClient2 = (RemoteMediaClient)this.remoteClient;
                        remoteMediaClient2.queueAppendItem(singleMediaQueueItem2, (JSONObject)null);
                        toastMessage2 = context.getString(R.string.queue_item_added_to_queue);
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent expandedControlsIntent2 = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(expandedControlsIntent2);
                }

                if (!TextUtils.isEmpty(toastMessage2)) {
                    Toast.makeText(context, toastMessage2, Toast.LENGTH_SHORT).show();
                }

                return true;
        }
    }
}
