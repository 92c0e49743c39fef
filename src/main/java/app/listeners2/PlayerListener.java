package app.listeners2;

/**
 * The app-wide player listener binding of the graph. Nothing reads it yet.
 */
public final class PlayerListener {
}
