/*
 * LiveData observer with two branches. Kind 0 forwards a ContingencyEventsModel to
 * PayPalSnappingRecyclerView. The other kind takes a Media and removes episode sources named
 * exactly "Specials". It then loads the remaining sources into the player's source spinner,
 * selects the entry at the player's retryCount, and installs a selection listener built from the
 * player and the same Media.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import java.util.Iterator;
import java.util.List;

import seasons.EpisodeSource;
import app.player.ResolveCallback;
import app.player.SourceSpinnerListener;

public final class PlayerMediaObserver implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;


    public PlayerMediaObserver(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.l((PayPalSnappingRecyclerView) this.target, (ContingencyEventsModel) obj);
                return;
            default:
                Media media = (Media) obj;
                int i = EasyPlexMainPlayer.initialFlag;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                List<EpisodeSource> sources = media.getEpisodeSources();
                Iterator<EpisodeSource> it = sources.iterator();
                // Leave the "Specials" entries out of the spinner.
                while (it.hasNext()) {
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.sourceSpinner.setItem(sources);
                // retryCount is used as a spinner index, so it must fit the filtered list: for
                // example, three sources left allow 0 to 2.
                easyPlexMainPlayer.binding.sourceSpinner.setSelection(easyPlexMainPlayer.retryCount);
                easyPlexMainPlayer.binding.sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener(new ResolveCallback(easyPlexMainPlayer), media));
                return;
        }
    }
}
