package binding;

import androidx.databinding.BaseObservable;

/**
 * A result a layout binds to: its value and whether it is still being worked out. Observers are told
 * of each change through notifyPropertyChanged.
 */
public class BindableResult extends BaseObservable {
    /** Where the result stands. */
    public enum State {
        CALCULATING,
        CALCULATED
    }

    public String value;
    public State state = State.CALCULATING;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
