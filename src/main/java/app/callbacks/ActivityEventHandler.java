/*
 * Wraps one owner object and lets several listener interfaces act on it. Error consumers log the
 * throwable's message. A completed remote-config task activates the config and puts its apiUrl
 * into the application's editor. The close-button and a_6 callbacks pass the owner to static
 * methods. The owner is cast in each method, so its type must match the interface that is invoked.
 */
package app.callbacks;

import android.content.Context;

import com.welririo.ateia.EasyPlexApp;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;
import timber.log.Timber;
import observers.Dispatcher;

/**
 * Single-field callback that forwards each interface call to the captured owner.
 */
public final class ActivityEventHandler implements Consumer,
        Dispatcher.Callback,
        DTBMRAIDCloseButtonListener,
        com.criteo.publisher.s_2.a_2,
        CastStateListener,
        OnCompleteListener<Boolean> {

    public final Object owner;

    public ActivityEventHandler(Object callback) {
        this.owner = callback;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.x1((com.criteo.publisher.s_2) owner);
    }

    @Override
    public void accept(Object o) {
        // Expects a Throwable; a null message is still formatted into the info log.
        Throwable error = (Throwable) o;
        Object[] os = {error.getMessage()};
        Timber.i("In onError()%s", os);
    }

    @Override
    public void onCastStateChanged(int code) {
        if (code == 1) {
            int requestCode = MovieDetailsActivity.requestCode;
        }
    }

    /** Stores the API URL from the activated remote configuration. */
    @Override
    public void onComplete(Task task) {
        Context appContext = EasyPlexApp.appContext;
        EasyPlexApp application = (EasyPlexApp) owner;
        // On success the task result is logged before the config is activated and read.
        if (task.isSuccessful()) {
            String tag = "TAG";
            Timber.Tree target = Timber.tag(tag);
            Object[] os = {task.getResult()};
            target.d("onActivate: %s", os);
            // activate() is asynchronous and its returned Task is not awaited, so the value read
            // next comes from whichever config is active at that moment.
            application.remoteConfig.activate();
            String apiUrl = application.remoteConfig.getString("apiUrl");
            // The value read from the config is stored under the same key, apiUrl.
            application.editor.putString("apiUrl", apiUrl);
        } else {
            String tag = "TAG";
            Timber.Tree target = Timber.tag(tag);
            // A failed task logs its exception at error level under the same tag.
            target.e(task.getException());
        }
    }

    @Override
    public void useCustomButtonUpdated() {
        ApsInterstitialActivity interstitialActivity = (ApsInterstitialActivity) owner;
        // Requires an ApsInterstitialActivity owner, which is handed to the static c.
        ApsInterstitialActivity.c(interstitialActivity);
    }

}
