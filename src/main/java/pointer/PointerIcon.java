package pointer;

/**
 * A pointer icon for Compose's hover-icon modifier that wraps a platform icon. Compose shows the platform's
 * default arrow for icons it does not know, so a null platform icon stands for the default.
 */
public final class PointerIcon implements androidx.compose.ui.input.pointer.PointerIcon {
    private final android.view.PointerIcon icon;

    public PointerIcon(android.view.PointerIcon icon) {
        this.icon = icon;
    }
}
