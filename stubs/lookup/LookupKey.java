// Stand-in for a library internal, named by the app's merged class com.adjust.sdk.e_2.
package lookup;

/** What a Lookup is asked for. */
public interface LookupKey {
}
