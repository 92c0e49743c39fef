/*
 * Click handler shared by two quality-choice dialogs and told apart by mode. Mode 0 is built with
 * a Media and a CastDialogItemHolder, and mode 1 with a LatestEpisodes and a StreamSourceCallback.
 * On click it casts the stored item and host back to the types its constructor took, starts
 * playback through that host and hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import streams.StreamLink;
import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import app.ui.listeners3.StreamSourceCallback;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    public final Parcelable item;

    public final Dialog dialog;

    public final ArrayList sources;

    public final int index;

    public final VideoResolver.ResolveCallback host;

    /**
     * Only the constructors set this, to 0 or 1, and it picks which casts onClick performs; the
     * casts succeed because each constructor pairs its own item type with its own host type.
     */
    public final int mode;

    public OptionClickListener(int index, Dialog dialog, LatestEpisodes item, ArrayList sources, StreamSourceCallback host) {
        this.mode = 1;
        this.host = host;
        this.item = item;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    public OptionClickListener(int index, Dialog dialog, Media item, ArrayList sources, CastDialogController.CastDialogCallback.CastDialogItemHolder host) {
        this.mode = 0;
        this.host = host;
        this.sources = sources;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Parcelable item = this.item;
        int index = this.index;
        ArrayList sources = this.sources;
        VideoResolver.ResolveCallback callback = this.host;

        switch (this.mode) {
            case 0:
                CastDialogController.CastDialogCallback.CastDialogItemHolder holder = (CastDialogController.CastDialogCallback.CastDialogItemHolder) callback;

                // Mode 0 plays the URL of the first quality option but uses index to pick the
                // video link from the first episode of the first season; every list must reach
                // these positions or get throws.
                String url = ((QualityOption) sources.get(0)).url;

                Media media = (Media) item;
                StreamSource source = media.getSeasons().get(0).getEpisodes().get(0);
                StreamLink link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
                CastDialogController.CastDialogCallback.playEpisode(holder.callback, holder.index, url, source, media, link);
                dialog.hide();
                break;
            default:
                StreamSourceCallback sourceCallback = (StreamSourceCallback) callback;
                // Mode 1 uses index to pick the quality option itself, so index 1 plays the URL of
                // the second entry.
                String selectedUrl = ((QualityOption) sources.get(index)).url;

                int screenType = EpisodeDetailsActivity.screenType;
                sourceCallback.activity.loadEpisodeStream((LatestEpisodes) item, selectedUrl);
                dialog.hide();
                break;
        }
    }
}
