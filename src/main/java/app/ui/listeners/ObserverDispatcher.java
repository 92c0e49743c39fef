/*
 * Serves as one LiveData observer type for several screens, switching on kind to decide how the
 * incoming value is cast and applied. Kind 0 drives the add-download dialog through the URL fetch
 * states, kind 4 fills the genres spinner, and any kind above 4 loads a trailer screen from a
 * Media value. Kinds 1 to 3 forward the value to static helpers on their targets. The value's
 * class must match the kind, or the cast throws when the data first changes.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.ui.downloadmanager.core.exception.HttpException;
import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;

import app.ui.browse.AnimeGenreSpinnerListener;
import app.ui.browse.GenresAltFragment;

import app.settings.AppSettings;

import utils.ViewRunnable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

public final class ObserverDispatcher implements Observer {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Each fetch state sets the URL field's error, the fetch button and the progress
                // views, so the dialog reflects the latest state.
                DownloadPresenter.FetchState state = (DownloadPresenter.FetchState) value;
                EasyPlexEpisodeClickListener fragment = (EasyPlexEpisodeClickListener) target;
                switch (state.status) {
                    case FETCHING: {
                        fragment.binding.layoutUrl.setErrorEnabled(false);
                        fragment.binding.layoutUrl.setError(null);
                        // The fetch button stays disabled while fetching and is re-enabled only in
                        // the error branch below.
                        fragment.binding.fetchButton.setEnabled(false);
                        fragment.binding.infoLayout.setVisibility(View.GONE);
                        View progressLayout = fragment.binding.progressLayout;
                        progressLayout.post(new ViewRunnable(progressLayout, 8));
                        break;
                    }
                    case ERROR: {
                        fragment.hideProgress();
                        Throwable cause = state.error;
                        // An ERROR state with no cause clears the error display instead of showing
                        // an empty message, and leaves the fetch button as it was.
                        if (cause == null) {
                            fragment.binding.layoutUrl.setErrorEnabled(false);
                            fragment.binding.layoutUrl.setError(null);
                            break;
                        }
                        final String str;
                        // MalformedURLException and ConnectException are subclasses of
                        // IOException, so they must be tested before the IOException branch or
                        // they would get its generic message.
                        if (cause instanceof MalformedURLException) {
                            str = fragment.getString(R.string.fetch_error_invalid_url, cause.getMessage());
                        } else if (cause instanceof ConnectException) {
                            str = fragment.getString(R.string.fetch_error_default_fmt,
                                    fragment.getString(R.string.fetch_error_network_disconnected));
                        } else if (cause instanceof HttpException) {
                            HttpException httpException = (HttpException) cause;
                            int code = httpException.responseCode;
                            // A positive code is shown as is, so 404 yields the HTTP response text
                            // with 404; a code of 0 or less falls back to the exception's message.
                            if (code > 0) {
                                str = fragment.getString(R.string.fetch_error_http_response, Integer.valueOf(code));
                            } else {
                                str = fragment.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                            }
                        } else if (cause instanceof IOException) {
                            str = fragment.getString(R.string.fetch_error_io, cause.getMessage());
                        } else {
                            str = fragment.getString(R.string.fetch_error_default_fmt, cause.getMessage());
                        }
                        fragment.binding.fetchButton.setEnabled(true);
                        fragment.binding.layoutUrl.setErrorEnabled(true);
                        fragment.binding.layoutUrl.setError(str);
                        // Focus moves to the URL field so the user can correct it straight away.
                        fragment.binding.layoutUrl.requestFocus();
                        break;
                    }
                    case FETCHED: {
                        fragment.hideProgress();
                        break;
                    }
                    case UNKNOWN: {
                        // Connect right away when a link is present and auto-connect is enabled
                        if (!TextUtils.isEmpty(fragment.viewModel.params.url)) {
                            AppSettings settings = fragment.viewModel.settings;
                            String key = settings.context.getString(R.string.pref_key_auto_connect);
                            if (settings.prefs.getBoolean(key, true)) {
                                fragment.autoConnect();
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 1:
                StepUpChallengeFragment.r((StepUpChallengeFragment) target, (Result) value);
                break;
            case 2:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (ContingencyEventsModel) value);
                break;
            case 3:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) target, (Boolean) value);
                break;
            case 4: {
                GenresByID genres = (GenresByID) value;
                GenresAltFragment fragment = (GenresAltFragment) target;
                // An empty genre list shows the empty view and leaves the spinner and its listener
                // unchanged.
                if (!genres.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genresSpinner.setItem(genres.getGenres());
                    fragment.binding.genresSpinner.setOnItemSelectedListener(new AnimeGenreSpinnerListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                Media media = (Media) value;
                TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
                // "All" lets the activity choose among both sources, and "Youtube" plays the
                // trailer URL only if it is non-empty. In any other case, such as "Youtube" with
                // an empty trailer URL, the preview video is tried, and a toast appears when
                // neither exists.
                if (activity.settingsManager.getSettings().getTrailerPlayer().equals("All")) {
                    activity.chooseTrailerSource(media.getTrailerUrl(), media.getName(), media.getBackdropPath(),
                            media.getPreviewVideo());
                } else if (activity.settingsManager.getSettings().getTrailerPlayer().equals("Youtube")
                        && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    // The last argument is true for the trailer URL and false for the preview
                    // video below.
                    activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getPreviewVideo() != null && !media.getPreviewVideo().isEmpty()) {
                    activity.playTrailer(media.getPreviewVideo(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    ToastUtils.showNoTrailer(activity);
                }
                // The details below are filled in whatever happened with the trailer.
                activity.showGenres(media.getGenres());
                activity.binding.title.setText(media.getTitle());
                activity.showReleaseDate(media.getReleaseDate());
                activity.binding.overview.setText(media.getOverview());
                AppUtils.loadLogo(activity, activity.binding.logo, null);
                AppUtils.loadBackground(activity, activity.binding.background);
                activity.bindActions(media);
                break;
            }
        }
    }
}
