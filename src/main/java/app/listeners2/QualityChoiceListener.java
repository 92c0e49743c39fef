/*
 * Receives the result of resolving an episode's sources and either lets the user pick a quality or
 * starts playback directly. When auto is true, the option labels fill an AlertDialog whose
 * selection is handled by PlayerChoiceDialogListener with the same list. Otherwise the first
 * option's URL is played in mode 0. Errors produce a short toast.
 */
package app.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.quality.QualityOption;
import app.resolver.VideoResolver;

import java.util.ArrayList;
import timber.log.Timber;

public final class QualityChoiceListener implements app.resolver.SourceFetcher.FetchCallback {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;


    public QualityChoiceListener(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> options, boolean auto) {
        if (auto) {
            if (options != null) {
                // Labels are copied in list order, so dialog row n maps to options.get(n); for
                // example, three options give three rows.
                CharSequence[] foo = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    foo[i] = options.get(i).label;
                }
                new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(foo, new PlayerChoiceDialogListener(this, options, episode))
                        .show();
            } else {
                // A null list with auto set shows a toast instead of a dialog.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            int mode = 0;
            // This branch reads options.get(0) without a null or size check, so it expects at
            // least one option.
            holder.startPlayback(mode, episode, options.get(0).url);
            Timber.d("URL IS :%s", new Object[]{options.get(0).url});
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
