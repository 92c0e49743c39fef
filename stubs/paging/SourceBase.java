// Stand-in for Paging 3's DataSource base under the name the anime details file gives it: only the
// key mode a source is built with.
package paging;

/** The base of a data source: the kind of key its pages are addressed by. */
public abstract class SourceBase<T> {

    /** How pages of a source are addressed. */
    public enum KeyMode {
        POSITIONAL,
        PAGE_KEYED,
        ITEM_KEYED
    }

    public final KeyMode keyMode;

    protected SourceBase(KeyMode keyMode) {
        this.keyMode = keyMode;
    }
}
