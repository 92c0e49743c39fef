/*
 * LiveData observer with three branches chosen by kind. Kind 0 forwards a ContingencyEventsModel
 * to PayPalCurrencyConversionView. Kind 1 puts the items of a CreditsResponse into
 * SerieDetailsActivity's detail adapter. The default kind moves the ExoPlayer of
 * EasyPlexMainPlayer according to a saved Resume.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import api.models.CreditsResponse;
import app.player2.PlayerViewModel2;

public final class ResumePlaybackObserver implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;


    public ResumePlaybackObserver(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.d((PayPalCurrencyConversionView) this.target, (ContingencyEventsModel) obj);
                return;
            case 1:
                CreditsResponse creditsResponse = (CreditsResponse) obj;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                serieDetailsActivity.detailAdapter.setItems(creditsResponse.getItems());
                return;
            default:
                Resume resume = (Resume) obj;
                int i = EasyPlexMainPlayer.initialFlag;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // Resume from the saved position only when it belongs to the current server and device.
                if (resume != null) {
                    // A resume without a server label, or one whose label or device id differs,
                    // restarts playback at 0.
                    if (resume.getServerLabel() != null) {
                        // Both checks use case-sensitive String.equals: the label against the
                        // player model's current server label, and the device id against
                        // AppUtils.getDeviceId for this activity.
                        if (resume.getServerLabel().equals(((PlayerViewModel2) easyPlexMainPlayer.getPlayerModel()).getServerLabel()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // Negative positions clamp to 0. For example, -1 seeks to 0 and 90000
                            // seeks to 90000 ms, since the int is widened to long for seekTo.
                            if (resume.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            } else {
                                easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                                return;
                            }
                        }
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        return;
                    }
                    easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    return;
                }
                return;
        }
    }
}
