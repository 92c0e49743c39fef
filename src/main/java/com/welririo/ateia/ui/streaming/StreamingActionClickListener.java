/*
 * Dispatches four unrelated click actions by an integer type, casting target and data differently
 * in each branch. Type 0 opens settings and dismisses a dialog. Type 1 opens series details from
 * an adapter's context. Type 2 selects a stream link according to access status and stream mode.
 * Any other type opens a bottom review dialog with four rating seekbars, but only for a user with
 * an access token.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.xw.repo.BubbleSeekBar;

import adapters.AnimeAdapter;

import reviews.MusicRatingLabelUpdater;
import app.moviedetails.listeners.RatingLabelUpdater1;
import app.moviedetails.listeners.RatingLabelUpdater2;
import app.moviedetails.listeners.RatingLabelUpdater3;
import app.moviedetails.listeners.RatingSubmitListener;

import app.listeners.MovieDialogMultiListener;
import app.player.dialogs.MultiDismissClickListener;

import access.AccessChecker;
import links.LinkSelector;
import session.AppSession;
import managers.NetworkStatus;
import streams.StreamLink;

public final class StreamingActionClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 pick their own branches; every other value falls to the review dialog.
     */
    public final int type;
    /**
     * Both target and data are cast per branch, so a pair that doesn't match the type throws
     * ClassCastException only at click time.
     */
    public final Object target;
    public final Object data;

    public StreamingActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object data = this.data;
        switch (this.type) {
            case 0:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
                streamingActivity.startActivity(new Intent(streamingActivity, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            case 1:
                AnimeAdapter adapter = (AnimeAdapter) target;
                Context context = adapter.context;
                Intent intent = new Intent(context, SerieDetailsActivity.class);
                // The media is passed under the key "movie" even though this branch opens
                // SerieDetailsActivity.
                intent.putExtra("movie", (Media) data);
                context.startActivity(intent);
                break;
            case 2:
                LinkSelector selector = (LinkSelector) target;
                NetworkStatus networkStatus = selector.networkStatus;
                int status = AccessChecker.getStatus(networkStatus);
                StreamLink item = (StreamLink) data;
                // Status 1 resets the controller before selecting, so a previous selection's state
                // is cleared first.
                if (status == 1) {
                    selector.controller.reset();
                    selector.select(item);
                } else {
                    AppSession appSession = selector.appSession;
                    // Because getStreamMode()==0 already makes the first clause true, this reduces
                    // to mode 0 and status 0. Mode 0 with status 0 selects the link, mode 1 with
                    // status 0 does nothing, and mode 0 with status 2 does nothing.
                    if ((appSession.getSettings().getStreamMode() != 1 || AccessChecker.getStatus(networkStatus) != 0)
                            && appSession.getSettings().getStreamMode() == 0
                            && AccessChecker.getStatus(networkStatus) == 0) {
                        selector.select(item);
                    }
                }
                break;
            default:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) target;
                // A null access token means the user isn't logged in, so only a toast appears and
                // no dialog is built.
                if (movieActivity.streamHelper.getToken().getAccessToken() == null) {
                    Toast.makeText(movieActivity, movieActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(movieActivity);
                    // Android requires FEATURE_NO_TITLE before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    // lp is built here but reaches the window only through setAttributes after
                    // show(), further down.
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                    // The sheet fills the window from the bottom.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView movieName = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView movieRating = (TextView) dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekbar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar cratersSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar motionsSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    // Motions rating is disabled
                    motionsSeekbar.setVisibility(View.GONE);

                    Media media = (Media) data;
                    movieName.setText(media.getTitle());
                    // Each seekbar gets its own updater, and every updater receives the same label
                    // and all four seekbars.
                    storySeekbar.setOnProgressChangedListener(new RatingLabelUpdater1(movieRating, storySeekbar, cratersSeekbar, motionsSeekbar, musicSeekbar));
                    cratersSeekbar.setOnProgressChangedListener(new RatingLabelUpdater2(movieRating, storySeekbar, cratersSeekbar, motionsSeekbar, musicSeekbar));
                    // The hidden motions seekbar still gets an updater and is passed to every
                    // updater and to RatingSubmitListener.
                    motionsSeekbar.setOnProgressChangedListener(new RatingLabelUpdater3(movieRating, storySeekbar, cratersSeekbar, motionsSeekbar, musicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new MusicRatingLabelUpdater(movieRating, storySeekbar, cratersSeekbar, motionsSeekbar, musicSeekbar));

                    Button button2 = (Button) dialog.findViewById(R.id.view_report);
                    // A view keeps only one click listener, so this MovieDialogMultiListener is
                    // replaced by the MultiDismissClickListener set after show().
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogMultiListener(dialog, 4));
                    button2.setOnClickListener(new RatingSubmitListener(movieActivity, media, storySeekbar, cratersSeekbar, motionsSeekbar, musicSeekbar, dialog));
                    dialog.show();
                    // The attributes carrying bottom gravity and full size are applied once the
                    // dialog has been shown, and they are applied again after the second show().
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissClickListener(dialog, 5));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }

        }

    }

}
