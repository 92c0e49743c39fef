/*
 * Receives a VideoResolver result for an episode link and starts it on the owning holder. With
 * several qualities it shows a label dialog, and MovieQualityClickListener plays the choice; with
 * one it streams the first option at once. Both paths use the link at the stored index and pass
 * sourceId to startStream.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import com.welririo.ateia.R;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamSource;
import streams.StreamLink;

public final class QualityPickerListener implements VideoResolver.ResolveCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamSource media;
    public final int sourceId;
    public final int index;

    /**
     * Parameter names do not match their use: itemCount is stored as sourceId, and listener as
     * index, the link position.
     */
    public QualityPickerListener(EpisodesAdapter.EpisodeViewHolder episodeViewModel, Context context, StreamSource contentMedia, int itemCount, int listener) {
        owner = episodeViewModel;
        this.context = context;
        media = contentMedia;
        sourceId = itemCount;
        index = listener;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualityList, boolean hasMultipleQualities) {
        // multiple quality options?
        if (hasMultipleQualities) {
            Context ctx = this.context;

            // A null list with hasMultipleQualities set only shows a "NULL" toast.
            if (qualityList != null) {
                // Labels keep list order, so the clicked position selects the same entry in
                // qualityList.
                CharSequence[] qualityLabels = new CharSequence[qualityList.size()];
                for (int j = 0; j < qualityList.size(); j++) {
                    qualityLabels[j] = qualityList.get(j).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
                builder.setTitle(ctx.getString(R.string.select_qualities));
                builder.setCancelable(true);

                int id = sourceId;
                int ev = index;

                StreamSource source = media;

                builder.setItems(qualityLabels, new MovieQualityClickListener(this, source, qualityList, id, ev));

                builder.show();
            } else {
                Toast.makeText(ctx, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Here qualityList must be non-null with an entry 0, and the source's links must hold
            // an entry at index; otherwise get throws.
            String url = qualityList.get(0).url;
            StreamSource source2 = media;
            StreamLink link = source2.getLinks().get(index);
            owner.startStream(sourceId, url, source2, link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
