package app.players;

import android.app.Dialog;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners2.QualitySelectionCallback;

/**
 * The MX Player row of the player sheet that a latest episode's resolved qualities offer: the
 * quality at index opens in MX Player with the episode's name and poster, then the sheet hides.
 */
public final class MxPlayerOptionListener extends VlcOptionListener {
    public MxPlayerOptionListener(QualitySelectionCallback owner, ArrayList streams, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        super(owner, streams, index, episode, dialog, kind, true);
    }
}
