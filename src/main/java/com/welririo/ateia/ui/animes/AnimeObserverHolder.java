package com.welririo.ateia.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import app.extractor.StreamResolver;
import app.ui.listeners2.StreamChooserClickListener;

/**
 * Receives the qualities resolved from a stream of an anime episode (loadSources, or the stream
 * picker). With a choice to make, the qualities are offered in a dialog; otherwise the first one
 * plays. The player sheets reach the screen through observer.
 */
public final class AnimeObserverHolder implements StreamResolver.ResolveCallback {
    public final AnimeDetailsActivity.StreamsObserver observer;
    public final MediaCatalog response;

    public AnimeObserverHolder(AnimeDetailsActivity.StreamsObserver observer, MediaCatalog response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> sources, boolean needResolve) {
        AnimeDetailsActivity activity = observer.outer;
        if (needResolve) {
            // The labels are in the order of sources, so a picked row is the same index there.
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new StreamChooserClickListener(this, sources, observer.history, response, observer.media));
            builder.show();
            return;
        }
        // Without a choice the first quality plays; an empty list throws here.
        AnimeDetailsActivity.startPlayerWithUrl(activity, sources.get(0).url, observer.history, response, observer.media);
    }

    @Override
    public void onError() {
        Toast.makeText(observer.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
