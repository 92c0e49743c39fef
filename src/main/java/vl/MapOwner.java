package vl;

/**
 * The owner app.di2.MapProvider takes for its ids other than 0 and 1: it gives each caller a new
 * empty map and holds nothing itself.
 */
public final class MapOwner {
}
