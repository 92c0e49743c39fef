package app.wrap;

/**
 * The module ScopedProviderFactory adapts (ids other than 0): it holds the source it adapts.
 */
public final class WrapperModule {
    public final Object source;

    public WrapperModule(Object source) {
        this.source = source;
    }
}
