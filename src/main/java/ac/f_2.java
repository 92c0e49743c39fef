package ac;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Consumer that publishes each received value on a LiveData; kind 0 (the only one used) is the home
 * screen's app-status request.
 */
public final class f_2 implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public f_2(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // Delivered on the main thread (the request observes there), so setValue is safe.
        liveData.setValue(value);
    }
}
