/*
 * Receives the options the VideoResolver found for one media item. In dialog mode it lists each
 * option's label and leaves the choice to QualityChoiceListener; otherwise it plays the first
 * option's url at once. Errors, and a null list in dialog mode, only show a short toast.
 */
package app.ads;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.VideoResolver;
import app.quality.QualityOption;

/**
 * Resolver callback that lets the user pick a quality before MediaListAdapter2 plays the media.
 */
public final class QualityLoadCallback implements VideoResolver.ResolveCallback {
    public final MediaListAdapter2 fragment;
    public final Media media;

    public QualityLoadCallback(MediaListAdapter2 fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onResolved(final ArrayList<QualityOption> options, boolean showDialog) {
        final Media m = media;
        final MediaListAdapter2 self = fragment;
        if (showDialog) {
            if (options != null) {
                // The labels keep the list order, so a dialog index selects the matching option.
                CharSequence[] items = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    items[i] = options.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(self.context, R.style.MyAlertDialogTheme);
                builder.setTitle(self.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityChoiceListener(this, m, options));
                builder.show();
            } else {
                Toast.makeText(self.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a dialog the first option wins; for example, options [720p, 480p] play the
            // 720p url. The list must hold at least one entry.
            QualityOption option = options.get(0);
            self.startPlayback(m, option.url);
        }
    }

    @Override
    public void onError() {
        // Only a toast is shown, and the media is not played.
        Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
