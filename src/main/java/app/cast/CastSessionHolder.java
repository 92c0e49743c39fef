package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's local copy of the cast receiver's queue, one per process. The cast popup menus read it
 * to decide whether a new item is loaded as a fresh queue, inserted or appended.
 * <p>
 * The queue is "detached" while it is not the receiver's: before any session, after a session ends,
 * or when the receiver plays something that is not a queue. Callers read that one flag under
 * several names ({@link #detached}, {@link #detachedQueue}, {@link #queueDetached}, {@link #ready},
 * {@link #queueEnabled}, {@link #queueActive}, {@link #connected}, {@link #isDetached},
 * {@link #reloadQueue}); all of them always hold the same
 * value, and {@link #queue}, {@link #queueItems} and {@link #items} are the same list.
 */
public final class CastSessionHolder {

    private static CastSessionHolder instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = queue;
    public final CopyOnWriteArrayList<MediaQueueItem> items = queue;

    public boolean detached = true;
    public boolean detachedQueue = true;
    public boolean queueDetached = true;
    public boolean ready = true;
    public boolean queueEnabled = true;
    public boolean queueActive = true;
    public boolean connected = true;
    public boolean isDetached = true;
    public boolean reloadQueue = true;

    /** The receiver's current queue item; set whenever the queue is not empty. */
    public MediaQueueItem currentItem;

    private final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            syncWithRemoteQueue();
        }

        @Override
        public void onQueueStatusUpdated() {
            syncWithRemoteQueue();
        }
    };

    private CastContext castContext;

    private CastSessionHolder(Context context) {
        try {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            castContext.getSessionManager().addSessionManagerListener(new SessionListener(), CastSession.class);
        } catch (RuntimeException noCastContext) {
            // Without Google Play services (or cast options) there is no receiver: the queue stays
            // detached and empty, so every menu choice loads a fresh one-item queue.
            return;
        }
        RemoteMediaClient client = currentClient();
        if (client != null) {
            client.registerCallback(remoteCallback);
        }
        syncWithRemoteQueue();
    }

    public static synchronized CastSessionHolder getInstance(Context context) {
        if (instance == null) {
            instance = new CastSessionHolder(context);
        }
        return instance;
    }

    public static CastSessionHolder of(Context context) {
        return getInstance(context);
    }

    public static CastSessionHolder get(Context context) {
        return getInstance(context);
    }

    public static CastSessionHolder from(Context context) {
        return getInstance(context);
    }

    /** Position of the queue item with this id, or -1 when it is not in the queue. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }

    private void setDetached(boolean value) {
        detached = value;
        detachedQueue = value;
        queueDetached = value;
        ready = value;
        queueEnabled = value;
        queueActive = value;
        connected = value;
        isDetached = value;
        reloadQueue = value;
    }

    /** Copies the receiver's queue; a receiver playing no queue leaves the local one detached. */
    private void syncWithRemoteQueue() {
        RemoteMediaClient client = currentClient();
        if (client == null) {
            return;
        }
        MediaStatus status = client.getMediaStatus();
        List<MediaQueueItem> remoteItems = status == null ? null : status.getQueueItems();
        if (remoteItems == null || remoteItems.isEmpty()) {
            queue.clear();
            currentItem = null;
            setDetached(true);
            return;
        }
        queue.clear();
        queue.addAll(remoteItems);
        currentItem = status.getQueueItemById(status.getCurrentItemId());
        setDetached(false);
    }

    private RemoteMediaClient currentClient() {
        CastSession session = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    /** Follows the receiver's queue while a session lasts, and detaches when it ends. */
    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            attach(session);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            attach(session);
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            queue.clear();
            currentItem = null;
            setDetached(true);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }

        private void attach(CastSession session) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client != null) {
                client.registerCallback(remoteCallback);
            }
            syncWithRemoteQueue();
        }
    }
}
