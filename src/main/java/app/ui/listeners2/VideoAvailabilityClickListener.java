/*
 * Handles a tap on a video option inside a dialog, chosen by kind. Kind 0 starts the StreamSource
 * only when its enabled flag is 1, then dismisses the dialog. Any other kind casts the video at
 * position from the first episode of the first season of a Media, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController;
import streams.StreamSource;

public final class VideoAvailabilityClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public VideoAvailabilityClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, Dialog dialog2, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.item = obj;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            Context context = ((CastDialogController.CastDialogCallback) this.holder).outer.context;
            Media media = (Media) this.item;
            // The first season and its first episode must exist, and the video list must have an
            // entry at position.
            AppUtils.castStream(context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.position).getLink(), media.getSeasons().get(0).getEpisodes().get(0));
            this.dialog.hide();
            return;
        }
        AnimeDetailsPresenter.PresenterAdCallback this$0 = (AnimeDetailsPresenter.PresenterAdCallback) this.holder;
        this$0.getClass();
        StreamSource ep = (StreamSource) this.item;
        if (ep.getEnabled() != 1) {
            // A disabled source shows the unavailable toast and leaves the dialog open.
            Toast.makeText(this$0.outer.context, "O vídeo não está disponível para esta mídia no momento", Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.startEpisode(ep, this.position);
        this.dialog.dismiss();
    }
}
