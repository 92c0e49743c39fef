package app.imageloading;

/**
 * Told how an image load goes: the placeholder is due while it loads, then the loaded resource is
 * ready.
 */
public interface ImageLoadListener<T> {
    void showPlaceholder();

    void onResourceReady(T resource);
}
