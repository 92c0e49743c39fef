/*
 * Adapts one captured object to several callbacks. accept logs an error message. invoke reports
 * restored DRM keys to an analytics listener, using the captured object as the event time. a_6
 * hands the object to a static method. Despite the field name, invoke requires the object to be an
 * AnalyticsListener.EventTime.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import events.EventSource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Single-field callback that forwards each interface call to the captured target.
 */
public final class SettingsErrorHandler implements Consumer,
        EventSource.Listener,
        com.criteo.publisher.s_2.a_2, ListenerSet.Event, app.ui.listeners.UserAgentAdapter.Listener {

    /**
     * Its type is only checked by the casts in each method.
     */
    public final Object viewModel;

    public SettingsErrorHandler(Object viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * ListenerSet calls this once for each analytics listener, and each receives the same event
     * time.
     */
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).onDrmKeysRestored((AnalyticsListener.EventTime) viewModel);
    }

    @Override
    public void accept(Object oo) {
        // Expects a Throwable; a null message is still formatted into the log.
        Throwable error = (Throwable) oo;
        Object[] os = {error.getMessage()};
        Timber
                .i("In onError()%s", os);
    }

    @Override
    public Object a_6() {
        com.criteo.publisher.s_2 view =
                (com.criteo.publisher.s_2) viewModel;
        // Casts the object to s_2 and returns the result of the static u1.
        return com.criteo.publisher.s_2.u1(view);
    }

}
