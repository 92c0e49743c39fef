package eb;

/**
 * The analytics binding app.di2.ModuleProvider2 builds for its kind 0, a new one on every call.
 * Nothing reads it yet.
 */
public final class Analytics {
}
