// Stand-in for a library internal, named by the app's merged class com.adjust.sdk.e_2.
package lookup;

/** Answers a key. */
public interface Lookup {
    LookupResult lookup(LookupKey key);

    /** The defaults a lookup may fall back on. */
    enum Defaults {
        Default
    }
}
