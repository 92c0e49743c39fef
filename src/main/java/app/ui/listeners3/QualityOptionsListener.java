/*
 * Handles the result of resolving a series source played from history. On success it lists the
 * quality labels in a dialog whose taps go to ServerChoiceClickListener with the catalog, history
 * and media, and a null list gives a "NULL" toast. When isSuccess is false it skips the choice,
 * plays the first entry through SerieDetailsActivity.playEpisodeFromHistory, and logs its url.
 */
package app.ui.listeners3;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import app.listeners.AppUtils;
import timber.log.Timber;

public final class QualityOptionsListener implements VideoResolver.ResolveCallback {
    public final SourceSelectionCallback owner;
    public final MediaCatalog sources;
    public final History history;
    public final Media media;
    public QualityOptionsListener(SourceSelectionCallback owner, MediaCatalog sources, History history, Media media) {
        this.owner = owner;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> response, boolean isSuccess) {
        SourceSelectionCallback outer = this.owner;

        if (isSuccess) {
            if (response != null) {
                CharSequence[] names = new CharSequence[response.size()];

                // Labels keep the list order, so a tap at position n maps to response.get(n).
                for(int i = 0; i < response.size(); ++i) {
                    names[i] = response.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(outer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final ArrayList linkList = response;
                final Media media = this.media;
                final MediaCatalog sources = this.sources;
                History history = this.history;

                ServerChoiceClickListener click = new ServerChoiceClickListener(this, sources, linkList, history, media);
                builder.setItems(names, click);
                builder.show();
            } else {
                AppUtils.showToast(outer.activity, "NULL");
            }
        } else {
            // With isSuccess false the response is still read, and an empty list throws at get(0).
            SerieDetailsActivity.playEpisodeFromHistory(outer.activity, response.get(0).url, this.history, this.sources, this.media);
            Timber.d("URL IS :%s", new Object[]{response.get(0).url});
        }

    }

    @Override
    public void onError() {
        // A resolve error only shows an "Error" toast; nothing is played.
        AppUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
