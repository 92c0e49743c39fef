package app.module;

/**
 * What SwitchedProviderFactory makes of a SourceModule's source. Nothing reads it yet.
 */
public final class SourceWrapper {
    public final Object source;

    public SourceWrapper(Object source) {
        this.source = source;
    }
}
