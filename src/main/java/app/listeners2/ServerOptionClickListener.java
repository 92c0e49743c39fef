/*
 * Opens the video picked from a server list and hides its dialog, for two holder kinds chosen by
 * the type code. Code 0 takes a Media and opens the video at index from its first season's first
 * episode; any other code takes a StreamSource from a comment-list holder and opens its own video
 * at that index with the adapter's settings. Holder and item are cast per case and must match the
 * type.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.ui.listeners3.CommentAdapter;
import com.welririo.ateia.data.local.entity.Media;
import streams.StreamSource;

public final class ServerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    public ServerOptionClickListener(RecyclerView.ViewHolder holder, Object item,int index, Dialog dialog,int type) {
        this.type = type;

        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;


    }

    @Override
    public void onClick(View view) {

        switch(this.type) {
            case 0:
                CastDialogController.CastDialogCallback detailsFragmentHolder = (CastDialogController.CastDialogCallback) this.holder;

                Media media = (Media)this.item;
                // Type 0 calls openStream, which takes no settings manager, unlike the default
                // case.
                AppUtils.openStream(detailsFragmentHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), media.getSeasons().get(0).getEpisodes().get(0));
                dialog.hide();
                break;
            default:
                CommentAdapter.CommentHolder commentHolder = (CommentAdapter.CommentHolder) this.holder;

                StreamSource streamSource = (StreamSource)this.item;
                AppUtils.openStreamWithSettings(commentHolder.adapter.context, streamSource.getVideos().get(this.index).getLink(), streamSource, commentHolder.adapter.settingsManager);
                dialog.hide();
                break;
        }
    }

}
