// Stand-in for Compose's Size.Unspecified (androidx.compose.ui.geometry) as compiled code sees it: the
// packed long of a size whose width and height are both NaN.
package graphics;

/** Packed size values. */
public final class SizeConstants {

    /** No size: NaN width (high 32 bits) and NaN height (low 32 bits). */
    public static final long Unspecified = 0x7FC000007FC00000L;

    private SizeConstants() {
    }
}
