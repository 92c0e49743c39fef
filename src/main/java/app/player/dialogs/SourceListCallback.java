/*
 * Receives the result of a SourceFetcher link resolution for a source view holder. On success with
 * a list, it shows a cancelable quality picker whose labels come from the options, and the choice
 * is handled by QualityChoiceDialogListener. Success with a null list only shows a "NULL" toast.
 * When success is false, it starts the player directly with the first option's URL and logs it,
 * and onError shows an "Error" toast.
 */
package app.player.dialogs;

import android.widget.Toast;

import com.welririo.ateia.R;

import java.util.ArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.resolver.SourceFetcher;
import app.quality.QualityOption;
import app.player.dialogs.logging.Logger;
import sources.SourceInfo;

public final class SourceListCallback implements SourceFetcher.LinkFetchCallback {
    public final PlayerFragmentHelper.SourceViewHolder holder;
    public final SourceInfo source;

    public SourceListCallback(PlayerFragmentHelper.SourceViewHolder holder, SourceInfo source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> variants, boolean success) {
        PlayerFragmentHelper.SourceViewHolder holder = this.holder;
        SourceInfo source = this.source;
        if (success) {
            if (variants != null) {
                // The labels array parallels variants, so the index the dialog reports is the
                // variant index; for example, 3 variants fill items[0] to items[2].
                CharSequence[] items = new CharSequence[variants.size()];

                for(int i = 0; i < variants.size(); ++i) {
                    items[i] = variants.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.helper.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.helper.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the full variants list plus the holder's history, so it can
                // map the tapped index back to a URL; the source is cast to MediaCatalog.
                builder.setItems(items, new QualityChoiceDialogListener(this, variants, (api.models.MediaCatalog) source, holder.history));
                builder.show();
            } else {
                Toast.makeText(holder.helper.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path reads variants.get(0) without the null check above, so it needs a
            // non-empty list; it always starts at episode index 0.
            PlayerFragmentHelper.startPlayerWithLink(holder.helper, source, holder.history, 0, variants.get(0).url);
            Object[] args = new Object[]{variants.get(0).url};
            // The format's %s is filled with the same URL that was just passed to the player.
            Logger.instance.log("URL IS :%s", args);
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.helper.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
