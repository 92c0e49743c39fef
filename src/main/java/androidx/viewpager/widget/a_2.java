package androidx.viewpager.widget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Outlined step of the app's network calls: results are delivered on the main thread.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Returns source observed on the Android main thread.
     */
    public static <T> Observable<T> f(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
