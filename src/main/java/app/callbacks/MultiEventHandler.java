/*
 * Wraps one target and adapts it to many listener interfaces. subscribe bridges shared-preference
 * changes into a Flowable: it registers a listener built around the emitter and ties its removal
 * to the emitter's disposal. run deletes the series of the holder's enclosing section through the
 * API client's DAO. accept logs an error and its cause, invoke ignores the event, and the other
 * methods hand the target to static methods. The target is cast per method, so it must match the
 * interface being called.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Series;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.util.List;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import repository.ApiClient;
import seriesui.SeriesSection;
import app.settings.AppSettings;
import app.settings.PrefListenerUnregistrar;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * Single-field callback that forwards each interface call to the captured target.
 */
public final class MultiEventHandler implements
        Consumer,
        OnConsentFormDismissedListener,
        com.criteo.publisher.s_2.a_2,
        ImageRequest.Callback,
        ListenerSet.Event,
        DialogMaker.NegativeClickListener,
        Action,
        FlowableOnSubscribe {

    public final Object target;

    public MultiEventHandler(Object target) {
        this.target = target;
    }

    /**
     * The event time is not kept; the list becomes the target.
     */
    public MultiEventHandler(AnalyticsListener.EventTime eventTime, List list) {
        this.target = list;
    }

    @Override
    public void accept(Object o) {
        Object[] os = new Object[1];
        Throwable error = (Throwable) o;
        os[0] = error.getMessage();
        // asTree returns the tree that forwards to every planted tree, so both entries reach all
        // planted loggers.
        Timber.Tree logger = Timber.asTree();
        logger.i("In onError()%s", os);
        // The cause is logged as the throwable of a second entry.
        logger.i(error.getCause(), "cause");
    }

    @Override
    public void run() {
        // this$0 is the section enclosing the holder, so the series removed is that section's
        // current one.
        SeriesSection section = ((SeriesSection.Holder) target).this$0;
        ApiClient apiClient = section.apiClient;
        Series series = section.series;
        apiClient.seriesDao.delete(series);
    }

    /** Registers a preference listener that is unregistered again when the emitter is disposed. */
    @Override
    public void subscribe(FlowableEmitter event) {
        AppSettings settings = (AppSettings) target;
        com.appodeal.ads.regulator.shared.f_2 rxCallback =
                new com.appodeal.ads.regulator.shared.f_2(event, 1);
        FlowableEmitter rxResource = event;
        // A cancelled emitter gets no listener, so nothing is registered that would need removing.
        if (!rxResource.isCancelled()) {
            // SharedPreferences holds its change listeners by weak reference, so the listener
            // stays registered only while something still references rxCallback.
            settings.prefs.registerOnSharedPreferenceChangeListener(rxCallback);
            PrefListenerUnregistrar unregister = new PrefListenerUnregistrar(settings, rxCallback);
            // setDisposable runs the unregistrar when the stream is cancelled or terminates; it
            // receives the same listener instance that was registered.
            rxResource.setDisposable(Disposable.fromAction(unregister));
        }
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public void invoke(Object o) {
        // The analytics listener has nothing to handle for this event.
    }

    @Override
    public void onConsentFormDismissed(ConsentManagerError error) {
        // Requires a c_2 target, which is handed with the error to the static g_2.a.
        com.appodeal.ads.regulator.g_2.a((com.appodeal.ads.regulator.c_2) target, error);
    }

    @Override
    public Object a_6() {
        com.criteo.publisher.s_2 publisher =
                (com.criteo.publisher.s_2) target;
        return com.criteo.publisher.s_2.C1(publisher);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        // Requires a PayPalAddressBookInfoView target, which is handed with the dialog to its
        // static c.
        PayPalAddressBookInfoView.c((PayPalAddressBookInfoView) target, dialogMaker);
    }

}
