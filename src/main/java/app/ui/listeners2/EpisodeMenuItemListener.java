/*
 * Handles the episode popup menu on the anime details screen. Each of three menu ids (play, report
 * and comments) builds its own bottom dialog. The play dialog wires the download and play buttons,
 * fills in the rating, title, overview and cover, and observes the episode's resume record while
 * it is open. The report dialog sends the typed text with a built title string. The comments
 * dialog opens only for a user with an id and loads the comments off the main thread.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.d10;
import com.applovin.impl.h40;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import comments.CommentsAdapter;
import app.listeners.AppUtils;
import app.listeners.GlideRequestManager;
import app.listeners.GridSpacingDecoration;
import app.listeners.MovieDialogMultiListener;
import androidx.appcompat.widget.PopupMenu;
import app.player.dialogs.DialogDismissClickListener;
import app.player.dialogs.DialogDismissClickListener2;
import streams.StreamSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Its section field is the presenter that supplies the context, repositories, session, title
     * and season for every dialog.
     */
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final StreamSource episode;
    /**
     * The episode's position in the list, passed on to the download and play listeners.
     */
    public final int position;

    public EpisodeMenuItemListener(AnimeDetailsPresenter.PresenterAdCallback holder, StreamSource episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Any other item id does nothing, but the method still returns true, so the click is
        // always treated as handled.
        AnimeDetailsPresenter host = holder.section;
        if (id == R.id.play_menu) {
            final Dialog dialog = new Dialog(host.context);
            // lp comes from the dialog set up with no title, the dialog_mini_play layout and a
            // transparent background; its gravity and size are changed below and applied to the
            // window after show().
            WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
            // BOTTOM gravity with MATCH_PARENT on both axes makes the dialog fill the window from
            // the bottom edge.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView release_date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBarMini = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingTextMini = (android.widget.TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView coverMedia = (ImageView) dialog.findViewById(R.id.next_cover_media);

            ProgressBar progress = dialog.findViewById(R.id.resume_progress_bar);
            TextView title = dialog.findViewById(R.id.epResumeTitle);
            TextView remainingTime = dialog.findViewById(R.id.timeRemaning);
            LinearLayout progressBar = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout videoprogress = (LinearLayout) dialog.findViewById(R.id.resumeLinear);

            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new EpisodeClickListener(holder, episode, position, 0));
            ((Button) dialog.findViewById(R.id.PlayButtonIcon)).setOnClickListener(new VideoAvailabilityClickListener(holder, episode, position, dialog, 0));
            // The activity is used as the lifecycle owner, so host.context must be an
            // AnimeDetailsActivity or this cast throws. Updates stop when the dialog is
            // dismissed or that activity is destroyed.
            final androidx.lifecycle.LiveData resume = host.mediaRepository.resumeDao.getResume(episode.getId());
            resume.observe((AnimeDetailsActivity) host.context, new ResumeProgressObserver(
                    holder, episode, progress, progressBar, remainingTime, videoprogress));
            dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface di) {
                    // removeObservers(owner) drops every observer registered on this LiveData for
                    // that activity, not only the one added above.
                    resume.removeObservers((AnimeDetailsActivity) host.context);
                }
            });
            //release and rating.
            release_date.setText(episode.getName());
            // The rating is a string that is parsed and halved for a five-star bar: "8.4" gives
            // 4.2 stars, while the text view shows the unparsed string.
            ratingBarMini.setRating(Float.parseFloat(episode.getRating()) / 2);
            ratingTextMini.setText(String.valueOf(episode.getRating()));
            //title
            title.setText(episode.getName());
            release_date.setText(episode.getName());
            overview_label.setText(episode.getOverview());
            //Picture
            ((GlideRequestManager) com.bumptech.glide.Glide.with(host.context)).load(episode.getImageUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverMedia);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
            dialog.show();
            // Attributes are set after show() so the gravity and size computed above go onto the
            // window that is now showing.
            dialog.getWindow().setAttributes(lp);
        } else if (id == R.id.report_menu) {
            final Dialog dialog = new Dialog(host.context);
            WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            EditText description = (EditText) dialog.findViewById(R.id.et_post);
            TextView movies_title = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView poster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // Title "Foo", season 2 and episode 5 named "Bar" give "Foo : T2E5 : Bar". This string
            // is shown as the dialog title and is also passed as the url argument of the report
            // request.
            String ad = host.title + " : T" + host.season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            movies_title.setText(ad);

            String moviePosterPath = episode.getImageUrl();
            AppUtils.loadPoster(host.context, moviePosterPath, poster);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 2));
            // The report button sends the description field's text along with the title string
            // through the presenter's API service.
            dialog.findViewById(R.id.view_report).setOnClickListener(new WebCastClickListener(holder, description, ad, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // A view keeps only one click listener, so this replaces the
            // DialogDismissClickListener2 set on bt_close above.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.player.dialogs.CloseDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (id == R.id.episode_comments) {
            // getCurrentUser() is dereferenced directly, so the auth manager must return a user
            // object; only a null id is treated as not logged in.
            Integer userId = host.authManager.getCurrentUser().getId();
            if (userId != null) {
                final Integer movieId = episode.getId();
                // Each time the comments dialog opens, a new adapter replaces the presenter's
                // previous one; its listener is bound to this holder and the episode id.
                host.commentsAdapter = new CommentsAdapter();
                final Dialog d = h40.b(host.context, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(d.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(d, params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                host.commentsAdapter.listener = new d10(this.holder, movieId);
                RecyclerView rv = (RecyclerView) d.findViewById(R.id.rv_comments);
                rv.setHasFixedSize(true);
                rv.setNestedScrollingEnabled(false);
                rv.setLayoutManager(new LinearLayoutManager(host.context, RecyclerView.VERTICAL, false));
                // One column with 0 dp spacing.
                rv.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(host.context, 0)));
                TextView total = d.findViewById(R.id.comment_total);
                FloatingActionButton addComment = d.findViewById(R.id.add_comment_btn);
                EditText messageEt = (EditText) d.findViewById(R.id.comment_message);
                LinearLayout emptyView = (LinearLayout) d.findViewById(R.id.no_comment_found);
                // The request is made on the io scheduler and delivered on the main thread,
                // because CommentsListObserver updates the views looked up just above.
                host.mediaRepository.apiService.getEpisodeComments(movieId, host.session.getSettings().token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsListObserver(holder, rv, emptyView, total, addComment, messageEt, movieId));
                // The dialog shows right away; the list fills in when the request completes.
                d.show();
                d.getWindow().setAttributes(params);
                d.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogMultiListener(d, 1));
                d.show();
                d.getWindow().setAttributes(params);
            } else {
                // Users without an id get a toast instead of the dialog.
                Toast.makeText(host.context, host.context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
