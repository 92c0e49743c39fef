// Stand-in for Compose's TextRange(start, end) packing (androidx.compose.ui.text), which Java cannot
// call under its Kotlin name.
package ranges;

/** Packs a text range into a long: start in the high int, end in the low. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
