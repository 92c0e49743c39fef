package app.cast.queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item array for reloading a detached cast queue: the locally held items, each copied
 * without its receiver item id (the receiver hands out new ids on load), followed by the new item.
 * Callers name the same operation in several ways; every method here returns that array.
 */
public final class MediaQueueBuilder {

    private MediaQueueBuilder() {
    }

    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem newItem) {
        if (items == null || items.isEmpty()) {
            return new MediaQueueItem[]{newItem};
        }
        MediaQueueItem[] rebuilt = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            rebuilt[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        rebuilt[items.size()] = newItem;
        return rebuilt;
    }

    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }

    public static MediaQueueItem[] append(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }

    public static MediaQueueItem[] build(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }

    public static MediaQueueItem[] buildAll(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }

    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }

    public static MediaQueueItem[] withAppendedItem(List<MediaQueueItem> items, MediaQueueItem newItem) {
        return rebuildQueueAndAppend(items, newItem);
    }
}
