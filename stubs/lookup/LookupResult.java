// Stand-in for a library internal, named by the app's merged class com.adjust.sdk.e_2.
package lookup;

/** The answer of a Lookup: the key asked for and the default it fell back on. */
public class LookupResult {
    public final LookupKey key;
    public final Lookup.Defaults defaults;

    public LookupResult(LookupKey key, Lookup.Defaults defaults) {
        this.key = key;
        this.defaults = defaults;
    }
}
