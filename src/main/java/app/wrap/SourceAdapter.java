package app.wrap;

/**
 * What ScopedProviderFactory makes of a WrapperModule's source. Nothing reads it yet.
 */
public final class SourceAdapter {
    public final Object source;

    public SourceAdapter(Object source) {
        this.source = source;
    }
}
