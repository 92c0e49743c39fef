/*
 * Routes a view click to one of several actions chosen by kind, casting target and payload to the
 * types that action expects. Kinds 0 and 2 request media details for the given item on an IO
 * thread and hand the result, on the main thread, to an observer built from the holder. Kind 1
 * opens the cast member's details screen. Every other kind opens settings and dismisses a dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.casts.CastDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

import download.CastFragment;
import repository.ApiClient;
import ui.favorites.FavoriteMoviesAdapter;
import ui.favorites.MovieOpenObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value, such as
     * 3 or -1, falls to the settings branch.
     */
    public final int kind;
    /**
     * Target and payload are untyped and cast inside onClick, so a kind that does not match the
     * objects passed here throws ClassCastException on click.
     */
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            {
                CastDialogController.CastDialogCallback holder = (CastDialogController.CastDialogCallback) target;
                CastDialogController controller = holder.controller;
                ApiClient service = controller.api;
                Featured featured = (Featured) payload;
                // The featured id is turned into a string for the detail request, and the locale
                // comes from the controller's stored preferences.
                service.service.getMediaDetail(String.valueOf(featured.getId()),
                        controller.settings.getPrefs().locale
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CastDialogController.CastDialogCallback.FavoriteAddHolder(holder, featured));
                break;
            }
            case 1:
            {
                CastFragment.CastFragmentHolder holder = (CastFragment.CastFragmentHolder) this.target;
                // getClass() throws NullPointerException when the holder is null, before the
                // fragment field is read.
                holder.getClass();
                CastFragment fragment = holder.fragment;
                Intent intent = new Intent(fragment.context, CastDetailsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a
                // context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cast", (Cast) this.payload);
                fragment.context.startActivity(intent);
                break;
            }
            case 2:
            {
                FavoriteMoviesAdapter.MovieViewHolder holder2 = (FavoriteMoviesAdapter.MovieViewHolder) target;
                FavoriteMoviesAdapter adapter = holder2.adapter;
                // Unlike kind 0, the Media id is passed as is, and the request goes through the
                // adapter's imageCache service.
                adapter.imageCache.service.getMediaDetail(
                        ((Media) payload).getId(),
                        (adapter.repository).getPrefs().locale
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver(holder2));
                break;
            }
            default:
            {
                Context context = (Context) this.target;
                // The settings screen is started before the dialog is dismissed, using the target
                // itself as the starting context.
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.payload).dismiss();
            }
        }
    }
}
