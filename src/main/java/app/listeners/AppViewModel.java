package app.listeners;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The observable state the item and details layouts bind: whether a card shows a series, whether
 * an episode was watched (showIronView), whether "view more" is offered, and the card style of
 * the lists, which every adapter of one screen shares.
 */
public class AppViewModel extends BaseObservable {
    public final ObservableField<Boolean> isSeries = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> showIronView = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> viewMore = new ObservableField<>(Boolean.FALSE);
    /** Whether the cards use the settings' alternative style. */
    public final Flag cardStyle = new Flag();
    /** Whether list images are decoded at 16 bits a pixel to save memory (a setting). */
    public final ObservableField<Boolean> imageOptimization = new ObservableField<>(Boolean.FALSE);

    /** A boolean observable whose current value is also readable as a field. */
    public static final class Flag extends ObservableField<Boolean> {
        public Boolean value;

        @Override
        public void set(Boolean value) {
            this.value = value;
            super.set(value);
        }

        public void setValue(Boolean value) {
            set(value);
        }
    }
}
