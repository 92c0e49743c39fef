/*
 * Adapts one delegate object to many unrelated callback interfaces, so a single instance can fill
 * whichever listener slot needs it. The constructor stores the delegate in target and a selector
 * in kind. Each interface method casts target to the type it expects and forwards to it, and only
 * accept reads kind. The casts are checked only when a method runs, so the delegate's type must
 * match the interface method that will actually fire, or a ClassCastException results.
 */
package app.callbacks;

import android.content.Intent;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.login.LoginActivity;
import com.applovin.impl.tl_2;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.d2_2;

import java.io.IOException;

import app.browser.BookmarkEditActivity;
import app.cast.controller.SearchFilter;
import repository.AuthRepository;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

    public final class BrowserCallback
            implements Consumer,
            streams.ItemConsumer,
            mapping.Mapper,
            com.criteo.publisher.s_2.a_2,
            SDKInterceptFinishListener,
            io.reactivex.rxjava3.functions.Predicate,
            io.sentry.u0_2.b_2,
            signin.SignInHelper.Callback,
            d2_2 {

        /**
         * Read only by accept: 0 selects error logging, and any other value selects the
         * bookmark-edit branch.
         */
        public final int kind;
        /**
         * Shared by every interface method, and its runtime type must match whichever one is
         * invoked.
         */
        public final Object target;

        public BrowserCallback(Object delegate, int type) {
            this.kind = type;
            this.target = delegate;
        }

        @Override
        public Object a_6() {
            // Passes the delegate itself to a static helper and returns that helper's result
            // unchanged.
            return com.criteo.publisher.s_2.J1((com.criteo.publisher.s_2) target);
        }

        @Override
        public void accept(Object p1) {
            switch (kind) {
                case 0:
                    // Kind 0 expects p1 to be a Throwable, and target is not used in this branch.
                    Throwable error = (Throwable) p1;
                    Timber.Tree logger = Timber.asTree();
                    logger.d("In onError()%s", new Object[]{error.getMessage()});
                    logger.i(error.getCause(), "cause");
                    return;
                default:
                    BrowserBookmark bookmark = (BrowserBookmark) p1;
                    BrowserActivity activity = (BrowserActivity) target;
                    // A null bookmark is ignored, so no edit screen opens.
                    if (bookmark != null) {
                        Intent intent = new Intent(activity, BookmarkEditActivity.class);
                        // The edit screen must read the bookmark back under the "bookmark" key,
                        // and this putExtra overload requires BrowserBookmark to be Parcelable or
                        // Serializable.
                        intent.putExtra("bookmark", bookmark);
                        // Launching through the activity's own launcher delivers the result to the
                        // callback that launcher was registered with, and null means no launch
                        // options.
                        activity.bookmarkLauncher.launch(intent, null);
                    }
            }
        }

        @Override
        public Object apply(Object p1) {
            return com.applovin.impl.sdk.ad.b_2.W((com.applovin.impl.sdk.ad.b_2) target, (tl_2) p1);
        }

        @Override
        public String b() {
            return ((SentryAndroidOptions) target).getOutboxPath();
        }

        @Override
        public Object d() throws IOException {
            return ((io.sentry.v0_2) target).q();
        }

        @Override
        public void onSDKInterceptComplete(Status p1) {
            MainPaysheetViewModel.b((Events) target, p1);
        }

        @Override
        public boolean test(Object p1) {
            // Leaves the match decision entirely to the filter's stored predicate, unlike the
            // query-based test in DispatchCallback2.
            InfoAndPieces info = (InfoAndPieces) p1;
            SearchFilter filter = (SearchFilter) target;
            return filter.predicate.test(info);
        }

        @Override
        public void onLoginResult(signin.SignInHelper.Result result) {
            // The activity and its repository are reached through the login callback's
            // enclosing-instance field.
            LoginActivity.LoginCallback callback = (LoginActivity.LoginCallback) target;
            String email = result.getEmail();
            LoginActivity activity = callback.this$0;
            // The api call is picked by result.facebook, runs on the IO scheduler and is observed
            // on the main thread, so LoginObserver can touch the activity's UI.
            AuthRepository auth = activity.authRepository;
            String deviceId = app.listeners.DeviceIdUtils.getDeviceId(activity);
            (result.facebook ? auth.api.loginFacebook(result.token) : auth.api.loginGoogle(result.token))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new com.welririo.ateia.ui.login.LoginObserver(activity));
        }
    }
