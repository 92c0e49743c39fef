/*
 * Adapts one owner to a set of listener interfaces, with apply split by kind. accept posts a
 * stream link to a live data, and onScrollChange hides the discover suggestions on a downward
 * scroll. b stores the session's time into an atomic timestamp only while it is unset. The rest
 * forward the owner to static or view-model methods. The second constructor fixes kind at 7, which
 * takes the default apply branch.
 */
package app.callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.applovin.impl.tl_2;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.sentry.b2_2;
import io.sentry.e4_2;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Consumer;
import observing.Subject;
import observing.SubjectHost;
import reactive.ValueFunction;
import streams.StreamLink;
import io.reactivex.functions.Function;

/**
 * Callback whose {@link #apply(Object)} body is selected by {@link #kind}; the
 * other interface methods forward to the captured owner.
 */
public final class ScrollAndSessionHandler implements Consumer,
        ValueFunction,
        NestedScrollView.OnScrollChangeListener,
        ApsAsyncUtil.ApsExecutionListener,
        Function,
        OnSdkFeaturesQueryComplete,
        b2_2,
        Subject.Observer {

    /** Selects which body {@link #apply(Object)} executes. */
    public final int kind;
    public final Object owner;

    public ScrollAndSessionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public ScrollAndSessionHandler(SubjectHost owner, Subject subject) {
        // Kind 7 has no case of its own, so apply uses the default branch; the subject is not
        // stored.
        kind = 7;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        ((androidx.lifecycle.MutableLiveData) owner).postValue((StreamLink) o);
    }

    /** Hides the suggestions while scrolling down. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiscoverFragment fragment = (DiscoverFragment) owner;
        // Only a downward move, where scrollY grows, hides the list, for example from 100 to 140.
        // Scrolling up leaves its visibility unchanged, so the list is never shown again here.
        if (scrollY > oldScrollY) {
            fragment.binding.suggestionsLayout
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 1 returns the captured bookmark and ignores the incoming id; every other kind
        // forwards to b_2.L.
        switch (kind) {
            case 1: {
                Long id = (Long) o;
                return (BrowserBookmark) owner;
            }
            default: {
                com.applovin.impl.sdk.ad.b_2 response =
                        (com.applovin.impl.sdk.ad.b_2) owner;
                return com.applovin.impl.sdk.ad.b_2.L(response, (tl_2) o);
            }
        }
    }

    /** Records the session's time once, while no timestamp has been stored yet. */
    @Override
    public void b(io.sentry.h0_2 scope) {
        io.sentry.android.core.d0_2 instance =
                (io.sentry.android.core.d0_2) owner;
        AtomicLong lastPausedTimestamp = instance.b;
        // A stored 0 counts as unset, and once a non-zero time is stored, later calls leave it
        // alone.
        if (lastPausedTimestamp.get() == 0L) {
            e4_2 session = scope.getSession();
            if (session != null) {
                Date sessionDate = session.b;
                // The date is cloned before it is read. A missing session or date leaves the
                // timestamp at 0, so a later call can try again.
                Date time = sessionDate == null ? null : (Date) sessionDate.clone();
                // getTime gives milliseconds since the epoch, so a date one second after the epoch
                // yields 1000.
                Long pausedTimeStamp = time == null ? null : time.getTime();
                if (pausedTimeStamp != null) {
                    lastPausedTimestamp.set(pausedTimeStamp);
                }
            }
        }
    }

    @Override
    public void onExecutionCompleted(ApsResult result, Object apsMetricsCollector) {
        ApsInitializationListener listener =
                (ApsInitializationListener) owner;
        // The second argument must be an AdRegistration, because it is cast before Aps.a receives
        // it.
        Aps.a(listener, result, (AdRegistration) apsMetricsCollector);
    }

    /**
     * When the SDK feature query completes, the view model moves on to login.
     */
    @Override
    public void complete() {
        ((MainPaysheetViewModel) owner).proceedToLogin();
    }
}
