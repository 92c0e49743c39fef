// Stand-in for the reads of Compose's TextRange (androidx.compose.ui.text), a range packed in a long,
// which Java cannot call under their Kotlin names.
package text;

/** Reads a text range packed by {@link ranges.RangePacking#pack}: start in the high int, end in the low. */
public final class TextRangeValues {
    private TextRangeValues() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    /** The number of characters covered, whichever of start and end is the larger. */
    public static int getLength(long range) {
        return Math.abs(getEnd(range) - getStart(range));
    }
}
