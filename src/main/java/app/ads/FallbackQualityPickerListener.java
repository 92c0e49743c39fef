/*
 * Handles a VideoResolver result for an episode. With several qualities it lists their labels in a
 * dialog whose choice goes to DialogChoiceClickListener; with one it streams the first resolved
 * URL against the source's first link through owner.startStream. groupId is passed unchanged into
 * both paths.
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
import app.listeners2.DialogChoiceClickListener;

public final class FallbackQualityPickerListener implements VideoResolver.ResolveCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamSource media;
    public final int groupId;

    public FallbackQualityPickerListener(int groupId, Context context, StreamSource media, EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.groupId = groupId;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualityList, boolean hasMultipleQualities) {
        int groupId = this.groupId;

        StreamSource source = media;

        if (hasMultipleQualities) {
            Context ctx = context;

            // The hasMultipleQualities flag decides the path; a null list on this path only shows
            // a short "NULL" toast, and nothing plays.
            if (qualityList != null) {
                // Labels keep list order, so a dialog position is also the index of its option in
                // qualityList, which is handed on with the choice.
                CharSequence[] qualityLabels = new CharSequence[qualityList.size()];
                for (int i = 0; i < qualityList.size(); i++) {
                    qualityLabels[i] = qualityList.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
                builder.setTitle(ctx.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(qualityLabels, new DialogChoiceClickListener(groupId,
                        1, this, source, qualityList));

                builder.show();
            } else {
                Toast.makeText(ctx, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality path: takes index 0 of both the quality list and the source's links,
            // so both must be non-empty; unlike QualityPickerListener, the link index here is
            // fixed at 0.
            String url = qualityList.get(0).url;
            StreamLink link = source.getLinks().get(0);
            owner.startStream(groupId, url, source, link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
