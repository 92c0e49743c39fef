/*
 * Dispatches three unrelated click actions by type code. Type 0 loads a featured item's details in
 * the background and hands the result to an observer. Type 1 decides whether a movie's downloads
 * dialog may open, based on global settings, the media's flags and the user's access. Any other
 * type opens settings from the player. target and payload are untyped, and each type casts them
 * differently.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import android.graphics.Color;

import access.AccessChecker;
import app.listeners.ToastUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.moviedetails.listeners.CountdownTimer;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DownloadClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Type 0 expects a CastDialogCallback and a Featured, type 1 a MovieDetailsActivity and a
     * Media, and any other type an EasyPlexMainPlayer and a Dialog.
     */
    public DownloadClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public void onClick(View view) {
        switch(type) {

            case 0 -> {
                CastDialogCallback castDialogCallback = ((CastDialogCallback) target);
                // The details request runs on the io scheduler, and its result is delivered on the
                // Android main thread, where SerieOpenObserver can touch the UI.
                castDialogCallback.controller.repository.getDetails(String.valueOf(((Featured) payload).getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieOpenObserver(castDialogCallback));
}

            case 1 -> {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // A global download setting of 0 blocks every download before the media is
                // examined.
                if (movieDetailsActivity.appSettings.getSettings().getDownloadEnabled() == 0) {
                    ToastUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                }
                else {
                    Media media = (Media) payload;
                    // A per-media download state of 0 blocks this title even when downloads are
                    // enabled globally.
                    if(media.getDownloadState() == 0 ) {
                        Toast.makeText(movieDetailsActivity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();

                    } else {
                        // Access mode 1 requires download links; any other mode checks stream
                        // links instead. The policy checks that follow are the same in both modes,
                        // except for the ad-unlock fallback.
                        if (movieDetailsActivity.appSettings.getSettings().getAccessMode() == 1) {
                            if (media.getDownloadLinks() != null && !media.getDownloadLinks().isEmpty()) {
                                String $string0 = movieDetailsActivity.appSettings.getSettings().getAccessPolicy();

                                // The policy string is matched exactly against three values. Any
                                // other value, including null, falls through and the click does
                                // nothing.
                                if ("Free".equals($string0)) {

                                    movieDetailsActivity.showDownloadsDialog(media);

                                } else if ("PremuimOnly".equals($string0)) {

                                    // Both branches need hasAccess == 1 and differ only in the
                                    // premium flag. For example, flag 1 with access 0, or flag 2
                                    // with access 1, reaches the premium-required message.
                                    if (media.getPremiumFlag() == 1 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        // prepare() is called before the dialog opens on the gated
                                        // paths but not on the Free path.
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else if (media.getPremiumFlag() == 0 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else {

                                        ToastUtils.showPremiumRequired(movieDetailsActivity);
                                    }

                                } else if ("WithAdsUnlock".equals($string0)) {

                                    if (media.getPremiumFlag() == 1 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else if (media.getPremiumFlag() == 0 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else {

                                        // Without access, a rewarded-ads setting of 1 offers an ad
                                        // unlock through a full-screen bottom dialog that cannot
                                        // be cancelled; otherwise the subscribe dialog opens.
                                        if (movieDetailsActivity.appSettings.getSettings().getRewardedAdsEnabled() == 1) {
                                            Dialog mydialog = new Dialog(movieDetailsActivity);
                                            mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            mydialog.setContentView(R.layout.episode_webview);
                                            mydialog.setCancelable(false);
                                            WindowManager.LayoutParams wlp = androidx.datastore.preferences.protobuf.e_2.setBackground(mydialog.getWindow(), Color.TRANSPARENT);
                                            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(mydialog, wlp);
                                            // The layout params pin the dialog to the bottom and
                                            // fill the screen in both dimensions.
                                            wlp.gravity = Gravity.BOTTOM;
                                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                            // The timer is stored on the activity, so the activity
                                            // can reach the running countdown that drives this
                                            // dialog.
                                            movieDetailsActivity.countDownTimer = new CountdownTimer(movieDetailsActivity, mydialog, media).start();
                                            mydialog.show();
                                            // The params are applied to the window after show().
                                            mydialog.getWindow().setAttributes(wlp);
                                        } else {
                                            movieDetailsActivity.showSubscribeDialog(media, false);
                                        }
                                    }
                                }

                            } else {

                                // Download links are empty or null in access mode 1, so the user
                                // is told no stream or download is available.
                                ToastUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                            }

                        } else {

                            if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {

                                String $string0 = movieDetailsActivity.appSettings.getSettings().getAccessPolicy();

                                if ("Free".equals($string0)) {

                                    movieDetailsActivity.showDownloadsDialog(media);

                                } else if ("PremuimOnly".equals($string0)) {

                                    if (media.getPremiumFlag() == 1 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else if (media.getPremiumFlag() == 0 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else {

                                        ToastUtils.showPremiumRequired(movieDetailsActivity);
                                    }

                                } else if ("WithAdsUnlock".equals($string0)) {

                                    if (media.getPremiumFlag() == 1 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else if (media.getPremiumFlag() == 0 && AccessChecker.hasAccess(movieDetailsActivity.accountManager) == 1) {
                                        movieDetailsActivity.streamHelper.prepare();
                                        movieDetailsActivity.showDownloadsDialog(media);
                                    } else {

                                        // In this mode the ad-unlock route is never offered, and a
                                        // user without access goes straight to the subscribe
                                        // dialog.
                                        movieDetailsActivity.showSubscribeDialog(media, false);
                                    }
                                }

                            } else {

                                ToastUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                            }

                        }
                    }
                }
            }
            // Type 2 and any other unmatched code open the settings screen and then dismiss the
            // dialog passed as payload.
            default/*2*/ -> {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                ((Dialog) payload).dismiss();
}
        }

    }
}
