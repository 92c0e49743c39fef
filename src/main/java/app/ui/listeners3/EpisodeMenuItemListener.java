/*
 * Handles the actions picked from an episode row's popup menu, using the row's CommentAdapter for
 * context, settings, API client and labels. Play opens a full-window bottom sheet with the
 * episode's title, overview, rating and still image. Unless settings hide resume, the sheet also
 * shows resume progress fed by a LiveData from the resume DAO, and that LiveData is unobserved
 * when the sheet is dismissed. Report opens a sheet labelled with series, season and episode.
 * Comments opens a sheet only for a user with an access token, and loads the comments from the API
 * off the main thread.
 */
package app.ui.listeners3;

import repository.ApiClient;
import app.binding.EpisodeItemBindingBase;
import app.listeners.AppUtils;
import app.listeners.DialogDismissListener;
import app.listeners.GlideRequestManager;
import app.listeners.GridSpacingDecoration;
import app.listeners.MultiActionDialogListener;
import app.listeners2.MultiActionClickListener2;
import app.player.dialogs.DialogClickListener;
import app.player.dialogs.SerieDetailsDismissListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import comments.CommentsAdapter;
import streams.StreamSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.schedulers.Schedulers;
import session.AppSession;
import managers.NetworkStatus;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.c00;
import com.applovin.impl.h40;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row holder whose adapter supplies the context, app session, preferences, API client, network
     * status, token manager, season number and series name to the branches below.
     */
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource item;
    /**
     * Adapter position of the row; only the play button listener uses it.
     */
    public final int position;

    public EpisodeMenuItemListener(CommentAdapter.CommentHolder commentHolder, StreamSource episode, int i) {
        this.holder = commentHolder;
        this.item = episode;
        this.position = i;
    }

    @Override // popup.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentAdapter.CommentHolder commentHolder = this.holder;
        int itemId = menuItem.getItemId();
        StreamSource episode = this.item;
        CommentAdapter episodeAdapter = commentHolder.adapter;
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(episodeAdapter.context);
            // params is edited below but is only written back with setAttributes after show(), so
            // the window gets bottom gravity and full width and height once it is displayed.
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The sheet opens from the bottom and fills the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog.findViewById(R.id.mseason);
            TextView textView6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new com.mobilefuse.sdk.mraid.c_2(commentHolder, 3));
            button.setOnClickListener(new PlayButtonClickListener(this.position, dialog, episode, commentHolder));
            AppSession appSession = episodeAdapter.appSession;
            // A hideResume value of 1 hides resumeLayout and resumeProgress on the row's own
            // binding, not in the dialog, and loads no resume data; any other value loads it.
            int hideResume = appSession.getSettings().getHideResume();
            Context context = episodeAdapter.context;
            if (hideResume == 1) {
                EpisodeItemBindingBase episodeItemBindingBase = commentHolder.binding;
                episodeItemBindingBase.resumeLayout.setVisibility(View.GONE);
                episodeItemBindingBase.resumeProgress.setVisibility(View.GONE);
            } else {
                // A missing main_account preference counts as false and takes the per-profile
                // path.
                boolean mainAccount = episodeAdapter.preferences.getBoolean("main_account", false);
                ApiClient apiClient = episodeAdapter.apiClient;
                final androidx.lifecycle.LiveData resume;
                if (mainAccount) {
                    int episodeId = episode.getId();
                    // The main account looks up the resume entry by episode id alone.
                    resume = apiClient.resumeDao.getResume(episodeId);
                    // The adapter's context is cast to SerieDetailsActivity to act as lifecycle
                    // owner, so this path needs the row to be shown in that activity. The observer
                    // gets the progress bar, both resume layouts and the remaining-time text.
                    resume.observe((SerieDetailsActivity) context, new ResumeProgressObserver3(commentHolder, episode, progressBar, linearLayout, textView6, linearLayout2));
                } else {
                    // The resume position is kept per user or per profile, depending on the setting
                    int profileMode = appSession.getSettings().getProfileMode();
                    NetworkStatus networkStatus = episodeAdapter.networkStatus;
                    // A profileMode of 1 takes the account id; any other value takes the current
                    // profile's user id.
                    Integer userId = profileMode == 1 ? networkStatus.getAccount().getId() : networkStatus.getProfile().getUserId();
                    int episodeId = episode.getId();
                    // Auto-unboxing throws NullPointerException here if the chosen id is null.
                    int profileId = userId;
                    resume = apiClient.resumeDao.getProfileResume(episodeId, profileId);
                    resume.observe((SerieDetailsActivity) context, new ResumeProgressObserver4(commentHolder, episode, progressBar, linearLayout, textView6, linearLayout2));
                }
                // Either observer stops when the dialog is dismissed or the activity is destroyed.
                dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface di) {
                        // Removal is by lifecycle owner, so it drops every observer this activity
                        // has on resume, not only the one added above.
                        resume.removeObservers((SerieDetailsActivity) context);
                    }
                });
            }
            textView.setText(episode.getName());
            // The vote average string is parsed and halved for the bar, so "8.4" shows 4.2 stars
            // while textView3 keeps "8.4". A non-numeric string makes parseFloat throw
            // NumberFormatException before the sheet is shown.
            ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(episode.getVoteAverage()));
            textView4.setText(episode.getName());
            // The season comes from the adapter, not from the episode, so every row of one adapter
            // shows the same season.
            textView5.setText("Temporada:" + episodeAdapter.seasonNumber);
            textView.setText(episode.getName());
            textView2.setText(episode.getOverview());
            ((GlideRequestManager) com.bumptech.glide.Glide.with(context)).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionDialogListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(episodeAdapter.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            EditText editText2 = (EditText) dialog.findViewById(R.id.et_post);
            TextView textView8 = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // The label joins series name, season, episode number and episode name, so season 2,
            // episode 5 reads like "Name : T2E5 : Title". The same string goes to the view_report
            // listener along with the input field and the dialog.
            String str = episodeAdapter.serieName + " : T" + episodeAdapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            textView8.setText(str);
            String stillPath = episode.getStillPath();
            AppUtils.loadImage(episodeAdapter.context, stillPath, imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 4));
            dialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener2(commentHolder, editText2, str, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // A view keeps only one click listener, so from here on bt_close uses this
            // DialogDismissListener instead of the one set above.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            // getToken() is dereferenced before the null check, so it must return an object. Only
            // its access token may be null, and a null token means the user is not logged in.
            String token = episodeAdapter.tokenManager.getToken().getAccessToken();
            Context context = episodeAdapter.context;
            if (token != null) {
                Integer episodeId = episode.getId();
                // Each open replaces the adapter's CommentsAdapter with a new one, so comments
                // from an earlier episode do not carry over.
                episodeAdapter.commentsAdapter = new CommentsAdapter();
                Dialog dialog = h40.b(context, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                TextView textView7 = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
                // normal order.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(context, 0)));
                episodeAdapter.commentsAdapter.listener = new c00(episodeAdapter, episodeId);
                int id = episodeId;
                String apiKey = episodeAdapter.appSession.getSettings().apiKey;
                // The request runs on the IO scheduler and its result arrives on the main thread.
                // There, CommentsObserver is handed the list, empty-state layout, count text, add
                // button, input field and episode id.
                episodeAdapter.apiClient.apiService.getEpisodeComments(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsObserver(episodeAdapter, recyclerView, linearLayout3, textView7, floatingActionButton, editText, episodeId));
                // The sheet is shown without waiting for the request, so the list fills in when
                // the response arrives.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDetailsDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // Every id, including ones matched by no branch, is reported as handled.
        return true;
    }
}
