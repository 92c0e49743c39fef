package jb;

/**
 * The local cache binding app.di2.AdapterProvider builds for its kind 0, a new one on every call.
 * Nothing reads it yet.
 */
public final class LocalCache {
}
