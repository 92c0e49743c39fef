package viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands each result of a request to a view model's LiveData (kind 0: the series report result),
 * from whatever thread the request answers on.
 */
public final class LiveDataConsumer implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public LiveDataConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
