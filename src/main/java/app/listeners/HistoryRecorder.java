/*
 * Builds a History record for a watched episode or movie from the media, the active user or
 * profile and the device. The record is then handed to an action that runs on the RxJava io
 * scheduler. Both save methods go through the static track helper and its shared
 * CompositeDisposable, which holds each pending save until it completes or fails. Callers get no
 * result back, and errors go to RxJavaPlugins.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.applovin.impl.hz_2;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import repository.ApiClient;
import io.reactivex.schedulers.Schedulers;
import session.AppSession;
import session.DeviceManager;
import managers.NetworkStatus;
import streams.StreamSource;
import io.reactivex.disposables.CompositeDisposable;

public final class HistoryRecorder {

    /**
     * Shared by both save methods; each save adds one subscription to this static container,
     * which is removed again once it finishes.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Adds the observer to the container before subscribing, so a save that finishes immediately
     * still finds itself there to delete.
     */
    private static void track(Completable completable) {
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                disposables.delete(this);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                disposables.delete(this);
                // With no RxJavaPlugins error handler installed, RxJava treats this as an
                // undeliverable error and passes it to the thread's uncaught exception handler.
                RxJavaPlugins.onError(e);
            }
        };
        disposables.add(observer);
        completable.subscribe(observer);
    }

    public static void saveEpisodeHistory(@NonNull StreamSource streamSource, @NonNull Media media, NetworkStatus networkStatus, ApiClient apiClient, String genreName, String seasonNumber, String seasonId, String seasonName, String mediaType, DeviceManager deviceManager, AppSession appSession) {
        String title = hz_2.j("S0", seasonNumber, "E").append(streamSource.getEpisodeNumber()).append(" : ").append(streamSource.getName()).toString();
        History history = new History(media.getId(), media.getId(), media.getBackdropPath(), media.getName(), media.getPosterPath(), "");
        // profileId stays unset when the active profile has no id.
        if (networkStatus.getActiveProfile().getId() != null) {
            history.profileId = String.valueOf(networkStatus.getActiveProfile().getId());
        }
        history.setUserId(networkStatus.getUser().getId());
        // With profiles enabled the entry belongs to the active profile, otherwise to the user.
        history.setOwnerId(appSession.getSettings().getProfilesEnabled() == 1 ? networkStatus.getActiveProfile().getId() : networkStatus.getUser().getId());
        // parseFloat throws for a null or non-numeric vote average, which aborts the save before
        // anything is queued.
        history.setVoteAverage(Float.parseFloat(streamSource.getVoteAverage()));
        history.serieName = media.getName();
        history.setBackdropPath(media.getBackdropPath());
        history.setTitle(title);
        // The poster is replaced with the episode still image.
        history.setPosterPath(streamSource.getStillPath());
        history.episodeNumber = streamSource.getEpisodeNumber();
        history.seasonId = seasonId;
        history.mediaType = mediaType;
        history.setMediaId(media.getId());
        // The episode id and the current episode id both come from the stream source id, converted
        // to strings.
        history.episodeId = String.valueOf(streamSource.getId());
        history.episodeName = streamSource.getName();
        history.currentEpisodeId = String.valueOf(streamSource.getId());
        history.serieId = media.getId();
        history.seasonNumber = seasonNumber;
        history.seasonName = seasonName;
        history.setSerieTmdb(media.getTmdbId());
        history.setExternalId(media.getExternalId());
        history.genreName = genreName;
        history.deviceId = deviceManager.getDevice().getId();
        // subscribeOn moves the action off the calling thread, and track subscribes at once.
        track(new CompletableFromAction(new TraceSectionFactory(apiClient, history)).subscribeOn(Schedulers.io()));
    }

    public static void saveMovieHistory(@NonNull Media media, NetworkStatus networkStatus, ApiClient apiClient, String genreName, DeviceManager deviceManager, AppSession appSession) {
        // Only the last genre's name survives; genres Action then Drama store Drama, and with no
        // genres the genreName argument is kept.
        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }
        History history = new History(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getPosterPath(), null);
        if (networkStatus.getActiveProfile().getId() != null) {
            history.profileId = String.valueOf(networkStatus.getActiveProfile().getId());
        }
        history.setUserId(networkStatus.getUser().getId());
        history.setOwnerId(appSession.getSettings().getProfilesEnabled() == 1 ? networkStatus.getActiveProfile().getId() : networkStatus.getUser().getId());
        // Movies always get mediaType "0", while episodes take it from the caller.
        history.mediaType = "0";
        history.setBackdropPath(media.getBackdropPath());
        history.setPosterPath(media.getPosterPath());
        history.setMediaId(media.getId());
        history.tmdbId = media.getTmdbId();
        history.setExternalId(media.getExternalId());
        history.setReleaseDate(media.getReleaseDate());
        history.setRuntime(media.getRuntime());
        history.genreName = genreName;
        history.setVoteAverage(media.getVoteAverage());
        history.deviceId = deviceManager.getDevice().getId();
        // Queued the same way as episodes, with a different action wrapping the record.
        track(new CompletableFromAction(new MovieHistoryObserver(apiClient, history)).subscribeOn(Schedulers.io()));
    }
}
