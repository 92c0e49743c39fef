/*
 * Rebuilds the horizontal episode list for the season picked in the player's spinner. The selected
 * EpisodeSource supplies the season number, title and poster path, and the media supplies the id.
 * These values, together with the player's settings, ad manager, config and repository, build a
 * new EpisodesAdapter stored on the player as dataLoader. The spinner position is also written to
 * the player's retryCount.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.ads.EpisodesAdapter;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import seasons.EpisodeSource;

public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ResolveCallback parent;
    public final Media media;

    public SourceSpinnerListener(ResolveCallback resolveCallback, Media media2) {
        this.parent = resolveCallback;
        this.media = media2;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ResolveCallback resolveCallback = this.parent;
        EasyPlexMainPlayer easyPlexMainPlayer = resolveCallback.player;
        // The spinner position is written as retryCount; selecting the third entry, for example,
        // stores 2.
        easyPlexMainPlayer.retryCount = i;
        AppUtils.applyImmersiveMode(easyPlexMainPlayer, true, 5000);
        EpisodeSource selectedSource = (EpisodeSource) adapterView.getItemAtPosition(i);
        String num = String.valueOf(selectedSource.getSeasonNumber());
        String episodeTitle = selectedSource.getTitle();
        String str = String.valueOf(this.media.getId());
        String posterPath = selectedSource.getPosterPath();
        EasyPlexMainPlayer easyPlexMainPlayer2 = resolveCallback.player;
        easyPlexMainPlayer2.binding.seasonTitle.setText(selectedSource.getTitle());
        easyPlexMainPlayer2.binding.episodesList.setHasFixedSize(true);
        easyPlexMainPlayer2.binding.episodesList.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so episodes
        // scroll sideways from the start edge.
        easyPlexMainPlayer2.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer2, 0, false));
        easyPlexMainPlayer2.binding.episodesList.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(easyPlexMainPlayer2, 0)));
        easyPlexMainPlayer2.binding.episodesList.setItemViewCacheSize(8);
        // A new adapter replaces the old one on every selection; the season number and media id
        // reach it as strings, so season 3 arrives as "3".
        easyPlexMainPlayer2.dataLoader = new EpisodesAdapter(str, posterPath, num, episodeTitle, easyPlexMainPlayer2.self, easyPlexMainPlayer2.userSettings, easyPlexMainPlayer2.adManager, easyPlexMainPlayer2.config, easyPlexMainPlayer2.mediaRepository, easyPlexMainPlayer2);
        // The check is on the selected season's episodes, which are the ones assigned. If the
        // season has none, the new adapter keeps whatever episodes it starts with.
        if (!(selectedSource.getEpisodes() == null || selectedSource.getEpisodes().isEmpty())) {
            easyPlexMainPlayer2.dataLoader.episodes = selectedSource.getEpisodes();
            // The adapter is notified before it is attached below.
            easyPlexMainPlayer2.dataLoader.notifyDataSetChanged();
        }
        // Attaching last means the list binds with the season's episodes already in place.
        easyPlexMainPlayer2.binding.episodesList.setAdapter(easyPlexMainPlayer2.dataLoader);
    }
}
