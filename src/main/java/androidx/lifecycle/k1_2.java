package androidx.lifecycle;

import io.reactivex.functions.Consumer;

/**
 * The app's error consumer of a background clear whose failure needs no answer: the error is
 * dropped, as the screen reloads its list either way.
 */
public final class k1_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
    }
}
