/*
 * Handles one click in one of five ways, chosen by the action code given at construction. firstArg
 * and secondArg are cast to whatever that branch expects. Action 0 opens a full-screen report
 * dialog for an anime. Action 1 shows the download item's popup menu. Action 2 plays a movie
 * trailer, subject to a Wi-Fi-only preference. Action 3 decides whether an episode plays, offers
 * an ad to unlock it, or is refused. Any other value clears favorites from the settings screen and
 * dismisses the given dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import app.callbacks.DownloadMenuHandler;
import app.cast.controller.DownloadListAdapter;
import app.listeners.AppUtils;
import app.listeners.DeviceIdUtils;
import app.listeners.DialogDismissListener;
import app.listeners.MenuClickListener;
import app.listeners.ToastUtils;
import app.ui.listeners3.RewardedAdProviderClickListener;

import access.AccessChecker;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Types of firstArg and secondArg depend on action: activity and Media for 0 and 2, holder and
     * DownloadItem for 1, activity and LatestEpisodes for 3, SettingsActivity and Dialog
     * otherwise.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int action;

    /**
     * Nothing is checked here, so an action paired with the wrong argument types fails with
     * ClassCastException only when the view is clicked.
     */
    public ActionClickListener(int action, Object firstArg, Object secondArg) {
        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int i = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) firstArg;
                Media media = (Media) secondArg;

                String s = media.getName();
                String url = media.getCoverPath();

                // The dialog is not cancelable, so back presses and outside taps leave it open and
                // it closes only through its own views.
                Dialog d = new Dialog(activity);
                                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.dialog_report);
                d.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(d.getWindow(),
                        Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(d, layoutParams);
                // Bottom gravity with MATCH_PARENT on both axes makes the report dialog fill the
                // screen once these params are applied to the window below.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText editText = d.findViewById(R.id.et_post);
                TextView textView = d.findViewById(R.id.movietitle);
                ImageView imageView = d.findViewById(R.id.image_movie_poster);
                textView.setText(s);
                AppUtils.loadImage(activity, url, imageView);
                d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(d, 1));
                // The report view gets the EditText, the media name and the dialog, which
                // ReportClickListener type 0 uses to send the typed text as a report for that
                // name.
                d.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, editText, s, d, 0));
                d.show();
                // The params are set on the window after show(), so the size and gravity chosen
                // above apply to the displayed dialog.
                d.getWindow().setAttributes(layoutParams);
                d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(d, 0));
                d.show();
                d.getWindow().setAttributes(layoutParams);
                break;
            }
            case 1: {
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.download_item_popup);
                // The handler receives this row's holder and download item, so each menu choice
                // acts on the download that was clicked.
                popupMenu.setOnMenuItemClickListener(new DownloadMenuHandler((DownloadListAdapter.ItemViewHolder) firstArg,
                        (DownloadItem) secondArg));
                popupMenu.show();
                break;
            }
            case 2: {
                int i = MovieDetailsActivity.NO_VALUE;
                MovieDetailsActivity activity = (MovieDetailsActivity) firstArg;
                Media media = (Media) secondArg;

                // A trailer counts as missing only when both the trailer URL and the YouTube
                // trailer are null; either one present lets the flow continue.
                if (media.getTrailerUrl() == null && media.getYoutubeTrailer() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                } else {
                    String url = media.getTrailerUrl();
                    String s = media.getTitle();
                    String image = media.getPosterPath();
                    String description = media.getBackdropPath();

                    SharedPreferences prefs = activity.preferences;
                    // wifi_check defaults to false, so with nothing stored the trailer plays on
                    // any network.
                    boolean wifi = prefs.getBoolean("wifi_check", false);
                    // Playback is blocked with a warning only when the preference is on and the
                    // device is on mobile data.
                    if (wifi && DeviceIdUtils.isOnMobileData(activity)) {
                        ToastUtils.showWifiWarning(activity);
                    } else {
                        AppUtils.playTrailer(activity, media);
                    }
                }
                break;
            }
            case 3: {
                int i = EpisodeDetailsActivity.NONE;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) firstArg;
                LatestEpisodes episodes = (LatestEpisodes) secondArg;

                // A null or empty video list means there is no stream, so nothing plays.
                if (episodes.getVideos() == null || episodes.getVideos().isEmpty()) {
                    ToastUtils.showNoStreams(activity);
                } else {
                    // getPremium() is unboxed, so it must be non-null. The branches are tried in
                    // order. A premium episode (1) for a user with status 1 plays at once. An
                    // episode with premium other than 1 offers the ad dialog when watch-ads is 1
                    // and the user's status is 0. Premium 0 plays when watch-ads is 0, or when the
                    // user's status is 1.
                    if (episodes.getPremium().intValue() == 1 && AccessChecker.getPremiumStatus(activity.authManager) == 1) {
                        activity.tokenManager.getToken();
                        activity.playEpisode(episodes);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && 
                              episodes.getPremium().intValue() != 1 && 
                              AccessChecker.getPremiumStatus(activity.authManager) == 0) {
                        // The unlock dialog wires three views. Watch-ad hands the episode and
                        // dialog to the rewarded-ad listener, go-pro goes to MenuClickListener
                        // action 5, and close dismisses the dialog.
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(),
                                Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                        // This dialog sizes to its content, unlike the full-screen report dialog.
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).
                                setOnClickListener(new RewardedAdProviderClickListener(activity,
                                episodes, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).
                                setOnClickListener(new MenuClickListener(5, activity, dialog));
                        dialog.findViewById(R.id.bt_close).
                                setOnClickListener(new DialogDismissListener(dialog, 5));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && 
                              episodes.getPremium().intValue() == 0) {
                        activity.playEpisode(episodes);
                    } else if (AccessChecker.getPremiumStatus(activity.authManager) == 1 && 
                              episodes.getPremium().intValue() == 0) {
                        activity.playEpisode(episodes);
                    } else {
                        // One path here: premium 1 with a user status of 0. Another: premium 0,
                        // watch-ads 2 and status 0.
                        ToastUtils.showPremiumRequired(activity);
                    }
                }
                break;
            }
            default: {
                // The default covers every action other than 0 to 3. It needs the settings
                // activity and the confirming dialog, which is dismissed after favorites are
                // cleared.
                SettingsActivity activity = (SettingsActivity) firstArg;
                activity.moviesListViewModel.clearFavorites();
                Toast.makeText(activity, "Favorito foi apagado!", Toast.LENGTH_SHORT).show();
                Dialog dialog = (Dialog) secondArg;
                dialog.dismiss();
                break;
            }
        }
    }
}
