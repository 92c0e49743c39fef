package callbacks;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The error path of a view model's request: the failure is logged and the screen keeps what it
 * shows (the live data gets no value).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner) {
        this(owner, 0);
    }

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.d(error, "In onError() of %s", owner.getClass().getSimpleName());
    }
}
