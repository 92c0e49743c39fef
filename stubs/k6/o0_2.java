// Stand-in for the storage strategy of androidx recyclerview-selection (minified k6.o0_2), which no registry serves.
package k6;

/**
 * Says how the selected keys are kept across a saved instance state.
 */
public abstract class o0_2<K> {

    /**
     * Keys that are Parcelable are saved as a parcelable list.
     */
    public static final class a_2<K> extends o0_2<K> {
        public final Class<K> type;

        public a_2(Class<K> type) {
            this.type = type;
        }
    }
}
