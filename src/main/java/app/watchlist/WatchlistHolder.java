package app.watchlist;

/**
 * The app-wide watchlist binding of the graph. Nothing reads it yet; the favourites themselves are
 * in the app database.
 */
public final class WatchlistHolder {
}
