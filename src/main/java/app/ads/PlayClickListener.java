/*
 * Handles the play button of an episode row. Unless streaming is disabled, it checks login, the
 * stream's enabled flag and its links, then chooses between playing, a watch-to-unlock dialog and
 * a premium-required message. The choice follows MediaObserver's, but uses the player controller's
 * getVideoWidth() value where that class uses the media's premium flag, and reads the user's
 * premium status from adapter.userSettings.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import access.AccessChecker;
import app.listeners.DialogSettingsClickListener;
import app.listeners.ToastUtils;
import app.ui.listeners3.AdPlayClickListener;
import app.player.dialogs.MovieDetailsDismissListener;
import app.player2.PlayerViewModel2;
import streams.StreamSource;

public final class PlayClickListener implements View.OnClickListener
{
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamSource stream;
    public final int position;

    public PlayClickListener(final EpisodesAdapter.EpisodeViewHolder holder, final StreamSource stream, final int position)
    {
        this.holder = holder;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        final EpisodesAdapter adapter = holder.adapter;
        // When streaming is disabled the click does nothing at all, not even a message.
        if (adapter.preferences.getSettings().getStreamingDisabled() != 1) {
            // streaming may require a logged-in user
            if (!(adapter.preferences.getSettings().getLoginRequired() == 1 && adapter.config.getUserData().getAccessToken() == null)) {
                // Only a logged-in user, or any user when login is not required, gets this far; a
                // null access token counts as logged out.
                if (stream.getEnabled() == 1) {
                    if (!stream.getLinks().isEmpty()) {
                        // getVideoWidth() is read from the host activity's player controller, so
                        // adapter.context must be an EasyPlexMainPlayer whose controller is a
                        // PlayerViewModel2, or the casts throw.
                        if (((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoWidth() == 1 && AccessChecker.getPremiumStatus(adapter.userSettings) == 1) {
                            adapter.config.getUserData();
                            holder.playEpisode(stream, position, adapter.context);
                        } else if (adapter.preferences.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel2) ((EasyPlexMainPlayer)adapter.context).getPlayerController()).getVideoWidth() != 1 && AccessChecker.getPremiumStatus(adapter.userSettings) == 0) {
                            // Shown when ad unlocking is on, getVideoWidth() is not 1 and the
                            // user's status is 0; for example values 0 and 0 with setting 1 open
                            // it.
                            final Dialog dialog = new Dialog(adapter.context);
                            // shared helpers prepare the dialog window and its layout params
                            final WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(
                                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // The same stream and position are handed to AdPlayClickListener,
                            // along with the dialog.
                            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlayClickListener(holder, adapter.context, stream, position, dialog));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogSettingsClickListener(1, adapter.context, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDetailsDismissListener(dialog, 5));
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                        } else if (adapter.preferences.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoWidth() == 0) {
                            // With ad unlocking off and a getVideoWidth() of 0, any user plays.
                            holder.playEpisode(stream, position, adapter.context);
                        } else if (AccessChecker.getPremiumStatus(adapter.userSettings) == 1 && ((PlayerViewModel2) ((EasyPlexMainPlayer)adapter.context).getPlayerController()).getVideoWidth() == 0) {
                            holder.playEpisode(stream, position, adapter.context);

                        } else {
                            // Reached for every other combination, for example getVideoWidth() 1
                            // with status 0, or getVideoWidth() 2 with setting 0 and status 1.
                            ToastUtils.showPremiumRequired(adapter.context);
                        }
                    } else {
                        ToastUtils.showStreamUnavailable(adapter.context);
                    }
                } else {
                    // A disabled stream reports unavailable here even if it has links, because
                    // enabled is checked first.
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
