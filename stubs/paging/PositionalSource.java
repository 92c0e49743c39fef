// Stand-in for Paging 3's positional DataSource under the name the anime details file gives it.
package paging;

/** A data source whose items are addressed by their position. */
public class PositionalSource<T> extends SourceBase<T> {

    public PositionalSource(KeyMode keyMode) {
        super(keyMode);
    }
}
