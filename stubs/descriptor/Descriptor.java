// Stand-in for a library internal, named by the app's merged class com.adjust.sdk.e_2 (an entry of an
// error-code table).
package descriptor;

/** A message id and the type it belongs to. */
public class Descriptor {
    public final int message;
    public final String type;

    public Descriptor(int message, String type) {
        this.message = message;
        this.type = type;
    }
}
