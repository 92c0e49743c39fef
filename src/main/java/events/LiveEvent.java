package events;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A stream of one-off events (a dialog button, a chosen clipboard item). What is published goes to
 * the subscribers of that moment only; nothing is kept for later ones.
 */
public final class LiveEvent<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void publish(T event) {
        subject.onNext(event);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
