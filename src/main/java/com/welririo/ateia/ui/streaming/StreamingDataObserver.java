/*
 * One LiveData observer class that serves four owners; which decides how the incoming value and
 * the owner are cast. Case 0 sets the details screen's favorite flag and icon from a
 * FavoriteResult. Cases 1 and 2 forward to static methods on HomeFragment and
 * PayPalShippingMethodsInfoView. Any other code loads the media's stream links into the player's
 * subtitle list adapter.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import java.util.List;

import api.models.FavoriteResult;
import app.ads.SubtitlesAdapter;
import session.AppSession;
import streams.StreamLink;

public final class StreamingDataObserver implements Observer {
    public final int which;
    public final Object owner;

    public StreamingDataObserver(Object obj, int i) {
        this.which = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.owner;
        switch (this.which) {
            case 0:
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                // Only state 1 counts as favorited. Any other state, including 0, clears the flag
                // and shows the add icon.
                if (favoriteResult.getState() == 1) {
                    streamingetailsActivity.isInFavorites = true;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    streamingetailsActivity.isInFavorites = false;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 1:
                HomeFragment.s((HomeFragment) obj2, (Boolean) obj);
                return;
            case 2:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) obj2, (List) obj);
                return;
            default:
                Media media = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj2;
                SubtitlesAdapter subtitlesAdapter = easyPlexMainPlayer.reviewAdapter;
                List<StreamLink> streamLinks = media.getStreamLinks();
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.self;
                AppSession appSession = easyPlexMainPlayer.appSession;
                Context applicationContext = easyPlexMainPlayer.getApplicationContext();
                // The adapter fields are assigned directly. The adapter is attached to
                // subtitleList only after every field, including playerHost, has been set.
                subtitlesAdapter.streams = streamLinks;
                subtitlesAdapter.preferences = appSession;
                subtitlesAdapter.context = applicationContext;
                subtitlesAdapter.notifyDataSetChanged();
                subtitlesAdapter.playerHost = easyPlexMainPlayer2;
                // reviewAdapter is the same instance each time, so every new Media value
                // re-attaches that one adapter.
                easyPlexMainPlayer.binding.subtitleList.setAdapter(easyPlexMainPlayer.reviewAdapter);
                return;
        }
    }
}
