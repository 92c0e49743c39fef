// Stand-in for a library internal, named by the app's merged class com.adjust.sdk.e_2.
package lookup;

/** Builds lookup results. */
public final class Lookups {
    private Lookups() {
    }

    public static LookupResult of(LookupKey key, Lookup.Defaults defaults) {
        return new LookupResult(key, defaults);
    }
}
