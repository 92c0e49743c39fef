// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package httpsetup;

/** The library's image memory cache, made once by the app; the stand-in holds nothing. */
public final class MemoryCache {
    public static volatile MemoryCache instance;
    /** Bytes the cache may hold. */
    public static int maxSize = 4 * 1024 * 1024;
}
