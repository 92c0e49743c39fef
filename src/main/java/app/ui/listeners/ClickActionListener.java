/*
 * Dispatches a view click to one of two actions chosen by the constructor's mode, casting target
 * and extra to whatever that mode expects. Mode 0 takes target as a user-agent adapter and extra
 * as a download task. It may reset the download parameters' user agent to the platform default,
 * then runs the resume action on a new thread and gives the subscription to the fragment's
 * disposables. Every other mode dismisses a snackbar and replaces the movie details screen with
 * the login screen.
 */
package app.ui.listeners;

import app.callbacks.SettingsErrorHandler;
import model.DownloadTask;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public ClickActionListener(int mode, Object target, Object extra){
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }
    public final Object target;
    public final Object extra;
    @Override
    public final void onClick(View arg0) {
        Object target = this.target;
        Object extra = this.extra;
        switch (this.mode){
            case 0:
                {
                    // If no listener is attached to the adapter, the click does nothing.
                    UserAgentAdapter.Listener listener = ((UserAgentAdapter)target).listener;
                    if (listener != null) {
                        EasyPlexEpisodeClickListener fragment = (EasyPlexEpisodeClickListener) ((SettingsErrorHandler) listener).viewModel;
                        DownloadPresenter viewModel = fragment.viewModel;
                        final DownloadTask blist = (DownloadTask) extra;

                        // The agent is replaced only when the clicked entry's agent is the one
                        // currently set, so clicking the active entry reverts it to the default.
                        if (blist.userAgent.equals(viewModel.params.userAgent)) {
                            // Reset user agent to default
                            String defaultUserAgent;
                            try {
                                defaultUserAgent = WebSettings.getDefaultUserAgent(viewModel.helper.context);
                            } catch (UnsupportedOperationException e) {
                                // getDefaultUserAgent can throw on platforms without WebView
                                // support, so the JVM http.agent property is tried next. If that
                                // is also null, the settings' fallback agent is used.
                                defaultUserAgent = System.getProperty("http.agent");
                            }
                            viewModel.params.userAgent = defaultUserAgent == null ? viewModel.settings.fallbackUserAgent() : defaultUserAgent;
                        }
                        final io.reactivex.Completable task = new CompletableFromAction(new DownloadResumeRunnable(viewModel, blist)).subscribeOn(Schedulers.newThread());
                        EmptyCompletableObserver observer = new EmptyCompletableObserver(); task.subscribe(observer);
                        // Adding the observer to the fragment's disposables lets the background
                        // work be disposed along with the fragment's other subscriptions.
                        fragment.disposables.add(observer);
                    }
                }
                return;
            default:
                {
                    MovieDetailsActivity moviedetailsactivity=(MovieDetailsActivity)target;

                    ((Snackbar)extra).dismiss();
                    Intent mIntent = new Intent(moviedetailsactivity, LoginActivity.class);
                    moviedetailsactivity.startActivity(mIntent);
                    moviedetailsactivity.finish();
                }
                return;
        }
    }

}
