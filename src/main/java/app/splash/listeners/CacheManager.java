package app.splash.listeners;

/**
 * The cache binding of the graph (also built by app.di2.StatsProvider). Nothing reads it yet.
 */
public final class CacheManager {
}
