package app.module;

/**
 * The module SwitchedProviderFactory wraps (ids other than 0): it holds the source it wraps.
 */
public final class SourceModule {
    public final Object source;

    public SourceModule(Object source) {
        this.source = source;
    }
}
