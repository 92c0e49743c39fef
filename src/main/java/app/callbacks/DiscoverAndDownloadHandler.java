/*
 * Groups callbacks around one owner and a kind code. run uses kind: 5 deletes the adapter's
 * current download through its callback DAO, and any other kind saves the episode activity's media
 * through its repository. onItemClick puts a chosen suggestion into the discover search field,
 * collapses and hides the suggestions and starts observing the search text again. accept posts any
 * value to a live data owner, and the remaining methods pass the owner to static methods.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Download;
import com.welririo.ateia.ui.search.AdapterSuggestionSearch;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.applovin.impl.tl_2;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadFailureListener;

import app.listeners.ViewAnimations;
import download.DownloadAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import repository.ApiClient;
import io.reactivex.functions.Function;

/**
 * Callback whose {@link #run()} body is selected by {@link #kind}; the other
 * interface methods forward to the captured owner.
 */
public final class DiscoverAndDownloadHandler implements Consumer,
        AdapterSuggestionSearch.OnItemClickListener,
        Function,
        OnConsentFormLoadFailureListener,
        com.criteo.publisher.s_2.a_2,
        Action {

    /** Selects which body {@link #run()} executes. */
    public final int kind;
    public final Object owner;

    public DiscoverAndDownloadHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a_6() {
        // Casts the owner to s_2 and returns the result of the static G1.
        return com.criteo.publisher.s_2.G1((com.criteo.publisher.s_2) owner);
    }

    /**
     * Posts the raw value without a cast, so the live data receives whatever the stream emits.
     */
    @Override
    public void accept(Object o) {
        ((androidx.lifecycle.MutableLiveData) owner).postValue(o);
    }

    @Override
    public void onItemClick(String string) {
        DiscoverFragment fragment = (DiscoverFragment) owner;
        fragment.binding.searchField.setText(string);
        ViewAnimations.collapseView(fragment.binding.suggestionsLayout);
        fragment.hideSuggestions();
        fragment.observeSearchText();
    }

    @Override
    public Object apply(Object object) {
        // The switch has only a default branch, so apply forwards the owner and the tl_2 argument
        // to b_2.H for every kind.
        switch (kind) {
            default: {
                com.applovin.impl.sdk.ad.b_2 response = (com.applovin.impl.sdk.ad.b_2) owner;
                return com.applovin.impl.sdk.ad.b_2.H(response, (tl_2) object);
            }
        }
    }

    @Override
    public void onConsentFormLoadFailure(ConsentManagerError error) {
        OnConsentFormDismissedListener callback =
                (OnConsentFormDismissedListener) owner;
        // Requires an OnConsentFormDismissedListener owner, which is handed with the error to
        // ConsentManager.a.
        ConsentManager.a(callback, error);
    }

    @Override
    public void run() {
        // Only kind 5 deletes a download; every other value, 0 included, saves the episode media.
        switch (this.kind) {
            case 5: {
                // The holder's outer adapter supplies both the DAO owner and the download, so the
                // deleted row is the adapter's download field rather than one passed in.
                DownloadAdapter adapter =
                        ((DownloadAdapter.DownloadViewHolder) owner).outer;
                ApiClient callback = adapter.callback;
                Download download = adapter.download;
                // The delete runs on the thread that invokes run, because no scheduler is applied
                // here.
                callback.downloadDao.delete(download);
                return;
            }
            default: {
                EpisodeDetailsActivity episodeDetailsActivity =
                        (EpisodeDetailsActivity) owner;
                episodeDetailsActivity.repository.save(episodeDetailsActivity.media);
                return;
            }
        }
    }
}
