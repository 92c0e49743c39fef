/*
 * Receives the result of VideoResolver for a series episode. When the resolver's flag is true, the
 * quality labels are listed in a dialog whose clicks go to QualityClickListener. When it is false,
 * the first option's URL plays at once. Both paths take the activity, history and media from the
 * SourceSelectionCallback holder.
 */
package app.ui.listeners3;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.resolver.VideoResolver;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityLoadCallback implements VideoResolver.ResolveCallback {
    public final SourceSelectionCallback holder;
    public final MediaCatalog source;

    public QualityLoadCallback(SourceSelectionCallback sourceSelectionCallback, MediaCatalog mediaCatalog) {
        this.holder = sourceSelectionCallback;
        this.source = mediaCatalog;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> arrayList, boolean z) {
        SourceSelectionCallback sourceSelectionCallback = this.holder;
        // A true flag leads to a choice dialog. A null list then shows a toast and stops, with no
        // dialog.
        if (z) {
            if (arrayList == null) {
                AppUtils.showToast(sourceSelectionCallback.activity.getApplicationContext(), "NULL");
                return;
            }
            // The labels array has the same size and order as the list. With three options, dialog
            // item 2 maps to arrayList.get(2).
            CharSequence[] qualities = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                qualities[i] = arrayList.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(sourceSelectionCallback.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(sourceSelectionCallback.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new QualityClickListener(this, this.source, arrayList, sourceSelectionCallback.history, sourceSelectionCallback.media));
            builder.show();
        } else {
            // When the flag is false, the list must hold at least one item. An empty list throws
            // IndexOutOfBoundsException, and a null list throws NullPointerException.
            SerieDetailsActivity.playEpisodeFromServer(sourceSelectionCallback.activity, arrayList.get(0).url, sourceSelectionCallback.history, this.source, sourceSelectionCallback.media);
        }
    }

    @Override
    public final void onError() {
        // Resolution failure only shows a toast, and nothing is retried.
        AppUtils.showToast(this.holder.activity.getApplicationContext(), "Error");
    }
}
