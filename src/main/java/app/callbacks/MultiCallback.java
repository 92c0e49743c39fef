/*
 * Routes one callback object to many library and app interfaces; each method casts the stored
 * target to the type it expects and forwards to it. Only run() reads type: 0 clears all saved
 * resume entries through an ApiClient, and any other value removes the cast dialog's anime from
 * the local database. The other methods ignore type, so the caller must pair the target with the
 * interface it registers the instance under.
 */
package app.callbacks;

import android.util.Log;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.applovin.impl.tl_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.ironsource.b9_2;
import com.ironsource.nd_2;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import app.listeners2.CastDialogController;
import repository.ApiClient;
import io.reactivex.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;
import mapping.ValueMapper;

public final class MultiCallback implements Action, Consumer, ValueMapper, com.criteo.publisher.s_2.a_2, DaemonRequest.Callback, ListenerSet.Event, ComponentFactory, b9_2.d_2, UpdateClientConfigListener {
    /**
     * Read only by run(); every other method ignores it.
     */
    public final int type;
    public final Object target;
    
    public MultiCallback(final Object target, final int type){
		this.type = type;
		this.target = target;
    }

    @Override
    public Object a_6(){
        return com.criteo.publisher.s_2.o1((com.criteo.publisher.s_2)target);
    }

	@Override
    public void accept(Object object){
        final Throwable th = (Throwable)object;
        final BrowserActivity c = (BrowserActivity)target;
		c.getClass();
		// The full stack trace is logged, not just the message.
		Log.e("BrowserActivity", Log.getStackTraceString(th));
		// 0xFFFFFFFF is -1, Snackbar's short duration; the failure message is anchored to the
		// browser's root layout.
		Snackbar.make(c.rootLayout, R.string.browser_bookmark_add_failed, 0xFFFFFFFF).show();
    }

	@Override
	public Object apply(final Object object){
		return com.applovin.impl.sdk.ad.b_2.J((com.applovin.impl.sdk.ad.b_2)target, (tl_2)object);
	}

	/**
	 * Fired through ExoPlayer's ListenerSet once per listener, telling each that DRM keys loaded
	 * at the event time held as target.
	 */
	@Override
	public void invoke(Object r){
		((AnalyticsListener)r).onDrmKeysLoaded(((AnalyticsListener.EventTime)target));
	}

	@Override
	public void onCompleted(GraphResponse r){
		ContextCreateDialog.b((ContextCreateDialog)target, r);
	}

    @Override
	public Object create(final ComponentContainer container){
		// The container is ignored; the pre-built target is returned as the component instance.
		return target;
	}

	@Override
	public void a(nd_2 r){
		com.ironsource.sdk.controller.v_2.j((com.ironsource.sdk.controller.v_2)target, r);
	}

	@Override
	public void onUpdateClientConfig(){
		MainPaysheetViewModel.q((MainPaysheetViewModel)target);
	}

	@Override
    public void run(){
		switch (type) {
			// Type 0 deletes every row of the resume table.
			case 0: ((ApiClient)target).resumeDao.deleteAll(); break;
			// Any nonzero type expects a cast dialog callback whose outer helper holds both the
			// repository and the anime to delete.
			default: {
				final Object[] os = new Object[1];
				final var ctx = (CastDialogController.CastDialogCallback)target;
				final var helper = ctx.outer;
				ApiClient apiClient = helper.repository;
				Animes anime = helper.anime;
				apiClient.getClass();
				os[0] = anime.getTitle();
				Timber.d("Removing %s to database", os);
				// The title is logged first so the deletion can be traced by name.
				apiClient.animeDao.deleteAnime(anime);
			}
		}
    }
}
