package collections;

import java.util.List;

/** List helpers of the merged callbacks. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
