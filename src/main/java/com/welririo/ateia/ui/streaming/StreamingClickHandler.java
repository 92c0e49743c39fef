/*
 * Handles four unrelated click actions, selected by the type passed to the constructor, and casts
 * target and payload to different types in each. Type 0 builds a full-screen report dialog for a
 * media item on the details activity. Type 1 sends an unverified user to phone or email
 * verification from the home screen. Type 2 fetches media details for a featured item. Any other
 * type starts live TV playback after checking that the item has streams and that the premium and
 * unlock rules allow it.
 */
package com.welririo.ateia.ui.streaming;

import access.AccessChecker;

import app.ads.LiveTvListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.users.PhoneAuthActivity;

import app.player.dialogs.DismissClickListener;
import app.player.dialogs.StreamingDetailsDismissListener;

import app.listeners2.CastDialogController;
import app.listeners2.MovieDetailsObserver;

import app.home.HomeFragment2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;

public final class StreamingClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a fixed action. Any other value takes the live TV path, where target must
     * be a LiveTvViewHolder and payload a Media.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public StreamingClickHandler(Object obj, Object parcelable, int i) {
        this.type = i;
        this.target = obj;
        this.payload = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object parcelable = this.payload;
        Object obj = this.target;
        int type = this.type;
        // The live TV branches clear this unless the media is premium and checkAccess returns 1,
        // so it stays true only for premium content the user may play.
        boolean premiumUnlocked = true;
        // type 0: report dialog, 1: account verification, 2: featured details, otherwise: live TV playback
        if (type == 0) {
            StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;
            Media media = (Media) parcelable;
            String name = media.getName();
            String posterPath = media.getPosterPath();
            Dialog dialog = new Dialog(streamingetailsActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches cannot close it.
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(false);
            WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
            // The dialog fills the window anchored at the bottom.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            EditText editText = (EditText) dialog.findViewById(R.id.et_post);
            TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            textView.setText(name);
            AppUtils.loadImage(streamingetailsActivity, posterPath, imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(streamingetailsActivity, editText, name, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            // setOnClickListener replaces the DismissClickListener set above, so
            // StreamingDetailsDismissListener handles the close button.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDetailsDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else if (type == 1) {
            HomeFragment2 homeFragment2 = (HomeFragment2) obj;
            UserAuthInfo userAuthInfo = (UserAuthInfo) parcelable;
            // A verified account only gets a toast. Phone verification takes priority over email,
            // and the host activity is finished after PhoneAuthActivity starts.
            if (userAuthInfo.getVerified() == 1) {
                Toast.makeText(homeFragment2.requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show();
            } else if (homeFragment2.settingsManager.getSettings().getPhoneAuthEnabled() == 1) {
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), PhoneAuthActivity.class));
                homeFragment2.requireActivity().finish();
            } else if (homeFragment2.settingsManager.getSettings().getSkipVerification() != 1 && homeFragment2.settingsManager.getSettings().getEmailVerificationEnabled() == 1) {
                homeFragment2.showEmailVerifyDialog();
            }
        } else if (type == 2) {
            CastDialogController.CastDialogCallback castDialogCallback = (CastDialogController.CastDialogCallback) obj;
            CastDialogController castDialogController = castDialogCallback.owner;
            // The featured id becomes the media id string for the detail request, which is sent
            // with the current access token. MovieDetailsObserver handles the response on the main
            // thread.
            String featuredId = String.valueOf(((Featured) parcelable).getFeaturedId());
            String token = castDialogController.tokenManager.getToken().getAccessToken();
            castDialogController.mediaRepository.apiService.getMediaDetail(featuredId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(castDialogCallback));
        } else {
            LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvListAdapter.LiveTvViewHolder) obj;
            LiveTvListAdapter liveTvListAdapter = liveTvViewHolder.adapter;
            Context context = liveTvListAdapter.context;
            // Stream videos mode 1 checks the media's stream videos and the unlock streams
            // setting. Any other mode checks stream links and the unlock links setting, with the
            // same rules otherwise.
            if (liveTvListAdapter.appConfig.getSettings().getStreamVideosMode() == 1) {
                Media media2 = (Media) parcelable;
                // A null or empty video list only shows the no-stream toast.
                if (media2.getStreamVideos() == null || media2.getStreamVideos().isEmpty()) {
                    ToastUtils.showNoStreamAvailable(context);
                } else {
                    if (media2.getPremium() != 1 || AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) != 1) {
                        premiumUnlocked = false;
                    }
                    if (premiumUnlocked) {
                        liveTvListAdapter.userPrefs.getUserInfo();
                        LiveTvListAdapter.startPlayback(liveTvListAdapter, media2);
                    } else if (liveTvListAdapter.appConfig.getSettings().getEnableUnlockStreams() == 1 && media2.getPremium() != 1 && AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) == 0) {
                        liveTvViewHolder.showUnlockDialog(media2);
                    } else {
                        // In the remaining cases, free media plays when unlocking is off or when
                        // checkAccess returns 1. Everything else gets the premium toast, including
                        // premium media without access 1. For example, premium 0, unlock 1 and
                        // access 2 falls through to the toast.
                        if (liveTvListAdapter.appConfig.getSettings().getEnableUnlockStreams() == 0 && media2.getPremium() == 0) {
                            LiveTvListAdapter.startPlayback(liveTvListAdapter, media2);
                        } else if (AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) == 1 && media2.getPremium() == 0) {
                            LiveTvListAdapter.startPlayback(liveTvListAdapter, media2);
                        } else {
                            ToastUtils.showPremiumRequired(context);
                        }
                    }
                }
            } else {
                Media media3 = (Media) parcelable;
                // A link list with no entries shows the no-stream toast.
                if (media3.getStreamLinks().isEmpty()) {
                    ToastUtils.showNoStreamAvailable(context);
                } else {
                    if (media3.getPremium() != 1 || AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) != 1) {
                        premiumUnlocked = false;
                    }
                    if (premiumUnlocked) {
                        liveTvListAdapter.userPrefs.getUserInfo();
                        LiveTvListAdapter.startPlayback(liveTvListAdapter, media3);
                    } else if (liveTvListAdapter.appConfig.getSettings().getEnableUnlockLinks() == 1 && media3.getPremium() != 1 && AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) == 0) {
                        liveTvViewHolder.showUnlockDialog(media3);
                    } else {
                        // With premium 1 and access 0, neither play condition holds, so the
                        // premium toast is shown. With premium 0 and unlock links 0, playback
                        // starts at any access result.
                        if (liveTvListAdapter.appConfig.getSettings().getEnableUnlockLinks() == 0 && media3.getPremium() == 0) {
                            LiveTvListAdapter.startPlayback(liveTvListAdapter, media3);
                        } else if (AccessChecker.checkAccess(liveTvListAdapter.subscriptionManager) == 1 && media3.getPremium() == 0) {
                            LiveTvListAdapter.startPlayback(liveTvListAdapter, media3);
                        } else {
                            ToastUtils.showPremiumRequired(context);
                        }
                    }
                }
            }
        }
    }
}
