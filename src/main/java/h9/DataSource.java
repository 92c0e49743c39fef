package h9;

/**
 * What app.di2.ApiServiceProvider2 builds for its kind 0, a new one on every call. Nothing reads it
 * yet.
 */
public final class DataSource {
}
