package callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands a loaded value to the screen: it is posted into the view model's live data, so it reaches
 * the observers on the main thread whatever thread the request ends on.
 */
public final class ValueConsumer implements Consumer<Object> {
    @SuppressWarnings("rawtypes")
    public final MutableLiveData target;
    public final int kind;

    @SuppressWarnings("rawtypes")
    public ValueConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
