package app.players;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.listeners2.QualitySelectionCallback;
import app.quality.QualityOption;

/**
 * The VLC row of the player sheet that a latest episode's resolved qualities offer: the quality at
 * index opens in VLC (MX Player for MxPlayerOptionListener) with the episode's name and poster, then the sheet hides. kind names the list
 * the sheet came from (1: the quality list of DialogChoiceListener).
 */
public class VlcOptionListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList streams;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;
    private final boolean mxPlayer;

    public VlcOptionListener(QualitySelectionCallback owner, ArrayList streams, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this(owner, streams, index, episode, dialog, kind, false);
    }

    VlcOptionListener(QualitySelectionCallback owner, ArrayList streams, int index, LatestEpisodes episode, Dialog dialog, int kind,
                      boolean mxPlayer) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
        this.mxPlayer = mxPlayer;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) streams.get(index)).url;
        if (mxPlayer) {
            AppUtils.startMxPlayer(owner.holder.adapter.context, url, episode);
        } else {
            AppUtils.startVlcPlayer(owner.holder.adapter.context, url, episode);
        }
        dialog.hide();
    }
}
