// Stand-in for the accessors of Compose's Offset (androidx.compose.ui.geometry) on its packed value, which
// Compose keeps internal: x is the float in the high 32 bits, y the float in the low 32 bits.
package geometry;

/** Reads the coordinates of an offset packed into a long. */
public final class OffsetOps {

    private OffsetOps() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
