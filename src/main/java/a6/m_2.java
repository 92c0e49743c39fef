package a6;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Next page key of the media data sources, and the error handler of a background delete whose
 * failure is only logged.
 */
public final class m_2 implements Consumer<Throwable> {

    /**
     * Returns key + step; key is unboxed, so a null key throws.
     */
    public static Integer f(Integer key, int step) {
        return key + step;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e("In onError()%s", throwable.getMessage());
    }
}
