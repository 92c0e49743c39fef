// Stand-in for the library-internal number formatter that a merged lambda in
// com.google.android.exoplayer2.analytics.g_2 names; no app code reaches it.
package formatting;

/** Formats a count for a log line. */
public final class ValueFormat {
    private ValueFormat() {
    }

    public static String format(long value) {
        return String.valueOf(value);
    }
}
