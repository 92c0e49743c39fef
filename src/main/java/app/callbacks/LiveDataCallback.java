package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Puts each value a request delivers into a LiveData, for the screens that observe it (the
 * settings' subtitle languages, the home drawer's payment status). Kind 0 and the others behave
 * alike; the value is set on the thread the request delivers on, the main one.
 */
public final class LiveDataCallback implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataCallback(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
