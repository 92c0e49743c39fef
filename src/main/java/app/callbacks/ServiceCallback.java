/*
 * Serves as an RxJava 2 and 3 consumer, an RxJava action and a Facebook daemon callback for
 * several unrelated owners, with type deciding how target and value are cast. accept treats type 0
 * as a network view model error to log, type 2 as a new bookmark list for the adapter, and any
 * other type as a changed preference key for the download service. run inserts an anime for type 3
 * and otherwise records an episode adapter's history.
 */
package app.callbacks;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.ui.downloadmanager.service.DownloadService;
import com.welririo.ateia.ui.viewmodels.NetworksViewModel;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;

import java.util.List;

import app.browser.BookmarkAdapter;
import app.listeners2.CastDialogController;
import app.ads.EpisodesAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ServiceCallback implements Consumer, DaemonRequest.Callback, io.reactivex.rxjava3.functions.Consumer, Action {
    public final int type;
    public final Object target;
    
    public ServiceCallback(final Object target, final int type){
		this.type = type;
		this.target = target;
    }

    @Override
    public void accept(Object value){
        switch (type) {
			case 0: {
				// Only the error message is logged.
				final Object[] os = { ((Throwable) value).getMessage() };
				((NetworksViewModel) target).getClass();
				Timber.d("In onError()%s", os);
				break;
			}
			case 2: ((BookmarkAdapter)target).submitList((List)value); break;
			default: {
				// Chave de preferência alterada; reage à opção de manter a CPU acordada.
				final var key = (String)value;
				final var service = (DownloadService)target;
				// Only the CPU wake-lock key is acted on; other keys are ignored.
				if (key.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
					final var prefs = service.preferences;
					// The stored value, false when unset, switches the service's wake lock on or
					// off.
					service.updateWakeLock(prefs.prefs.getBoolean(prefs.context.getString(R.string.pref_key_cpu_do_not_sleep), false));
				}
			}
		}
    }

	@Override
    public void onCompleted(GraphResponse graphResponse){
        ContextSwitchDialog.a((ContextSwitchDialog) target, graphResponse);
    }

	@Override
	public void run(){
		switch (type) {
			case 3: {
				final var callback = (CastDialogController.CastDialogCallback)target;
				final var helper = callback.outer;
				final var apiClient = helper.repository;
				final Animes anime = helper.anime;
				// Type 3 stores the cast dialog's anime through the helper's repository.
				apiClient.animeDao.insertAnime(anime);
				break;
			}
			default: {
				// Every type but 3 expects an EpisodesAdapter.EpisodeViewHolder target.
				final var callback = (EpisodesAdapter.EpisodeViewHolder)target;
				final var helper = callback.adapter;
				// Adds the adapter's pending history entry through its ApiClient.
				helper.apiClient.add(helper.history);
			}
		}
	}
}
