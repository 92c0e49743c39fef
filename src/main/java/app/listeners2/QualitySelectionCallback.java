/*
 * Turns the resolver's list of quality options for an episode into playback. When the flag is
 * true, a dialog lists the option labels, and DialogChoiceListener receives the same list and
 * episode. When it is false, the first option's URL is played at once. Resolver errors only show a
 * short toast.
 */
package app.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.VideoResolver;

public final class QualitySelectionCallback implements VideoResolver.ResolveCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public QualitySelectionCallback(EpisodesAdapter.EpisodeViewHolder downloadHolder, LatestEpisodes episode) {
        this.holder = downloadHolder;
        this.episode = episode;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> array, boolean z) {
        var fh = this.holder;
        // When z is false the first option is played directly, which needs a non-null, non-empty
        // list.
        if (z) {
            if (array != null) {
                var charSequences = new CharSequence[array.size()];
                // Labels are copied in list order, so dialog row i matches array.get(i): three
                // options give rows 0 to 2.
                for (var i = 0; i < array.size(); i++)
                    charSequences[i] = array.get(i).label;
                var builder = new AlertDialog.Builder(fh.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) fh.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Mode 0 and this callback are passed along with the same list the labels came
                // from.
                var dialogChoiceListener = new DialogChoiceListener(this, array, this.episode, 0);
                builder.setItems(charSequences, dialogChoiceListener);
                builder.show();
            } else
                Toast.makeText(fh.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        } else
            EpisodesAdapter.EpisodeViewHolder.playMedia(fh, this.episode, array.get(0).url);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
