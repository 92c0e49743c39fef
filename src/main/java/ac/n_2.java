package ac;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of the home screen's app-status request (kind 0, the only one used): the failure
 * is logged and the status stays as it was.
 */
public final class n_2 implements Consumer<Object> {

    public final Object model;
    public final int kind;

    public n_2(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("TAG", "In onError()" + ((Throwable) error).getMessage());
    }
}
