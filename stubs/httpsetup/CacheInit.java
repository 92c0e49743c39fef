// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package httpsetup;

/** The library's set-up after its client is given; the stand-in has nothing more to prepare. */
public final class CacheInit {
    private CacheInit() {
    }

    public static void init() {
    }
}
