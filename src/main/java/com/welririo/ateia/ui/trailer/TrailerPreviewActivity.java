package com.welririo.ateia.ui.trailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.ui.feature.home.customviews.LifecycleDispatchObserver;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.player.activities.YoutubePlayer;

import java.util.List;

import javax.inject.Inject;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import session.AppSession;

/**
 * A title's trailer preview: poster, title, genres, release date and overview, with a button that plays
 * the trailer. The title comes in the extra "movie". Which trailer plays follows the settings'
 * trailer source ("Youtube", "All" or the title's own trailer file): a YouTube trailer opens in
 * YoutubePlayer, a trailer file or page in EmbedActivity. Without a trailer the button tells so.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    @Inject
    public AppSession settingsManager;

    public Binding binding;
    /** The title shown; the observers bind it when it is set. */
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    /** The trailer the play button opens, and whether it is a YouTube id. */
    public String trailerLink;
    public boolean trailerOnYoutube;

    /** The views of the screen. */
    public static final class Binding {
        public final View rootLayout;
        public final Toolbar toolbar;
        public final ImageView background;
        public final ImageView logo;
        public final TextView title;
        public final TextView genres;
        public final TextView releaseDate;
        public final TextView overview;
        public final View play;
        public final ViewGroup bannerContainer;

        Binding(AppCompatActivity activity) {
            rootLayout = activity.findViewById(R.id.rootLayout);
            toolbar = activity.findViewById(R.id.toolbar);
            background = activity.findViewById(R.id.trailer_background);
            logo = activity.findViewById(R.id.trailer_poster);
            title = activity.findViewById(R.id.title);
            genres = activity.findViewById(R.id.trailer_genres);
            releaseDate = activity.findViewById(R.id.trailer_release_date);
            overview = activity.findViewById(R.id.trailer_overview);
            play = activity.findViewById(R.id.trailer_play);
            bannerContainer = activity.findViewById(R.id.banner_container);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A host without the app's graph (a test) sets the fields itself.
        if (getApplication() instanceof HasAndroidInjector) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer_preview);
        binding = new Binding(this);
        binding.play.setOnClickListener(v -> startTrailer());
        media.observe(this, new LifecycleDispatchObserver(this, 1));
        Media title = (Media) getIntent().getParcelableExtra("movie");
        if (title != null) {
            media.setValue(title);
        }
    }

    /** Keeps the trailer the play button opens: a YouTube id when youtube is true, else a link. */
    public void playTrailer(String link, String title, String backdrop, boolean youtube) {
        trailerLink = link;
        trailerOnYoutube = youtube;
    }

    /** The same, under the name the search observers call it by. */
    public void loadTrailer(String link, String title, String backdrop, boolean youtube) {
        playTrailer(link, title, backdrop, youtube);
    }

    /** "All" sources: the YouTube trailer when there is one, else the trailer file or page. */
    public void playTrailers(String youtubeId, String title, String backdrop, String link) {
        if (youtubeId != null && !youtubeId.isEmpty()) {
            playTrailer(youtubeId, title, backdrop, true);
        } else if (link != null && !link.isEmpty()) {
            playTrailer(link, title, backdrop, false);
        } else {
            trailerLink = null;
        }
    }

    /** "All" sources with the trailer link first and the preview video as the fallback. */
    public void loadTrailers(String link, String title, String backdrop, String preview) {
        if (link != null && !link.isEmpty()) {
            playTrailer(link, title, backdrop, false);
        } else {
            playTrailers(null, title, backdrop, preview);
        }
    }

    public void chooseTrailerSource(String link, String title, String backdrop, String preview) {
        loadTrailers(link, title, backdrop, preview);
    }

    /** Opens the kept trailer, or tells that the title has none. */
    public void startTrailer() {
        if (trailerLink == null || trailerLink.isEmpty()) {
            ToastUtils.showNoTrailer(this);
            return;
        }
        Class<?> player = trailerOnYoutube ? YoutubePlayer.class : EmbedActivity.class;
        startActivity(new Intent(this, player).putExtra("link", trailerLink));
    }

    public void loadPoster(String url) {
        AppUtils.loadImage(this, url, binding.logo);
    }

    public void showGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                names.append(names.length() == 0 ? "" : ", ").append(genre.getName());
            }
        }
        binding.genres.setText(names);
    }

    public void showReleaseDate(String date) {
        binding.releaseDate.setText(date);
    }

    public void showInfo(String info) {
        binding.releaseDate.setText(info);
    }

    /** The backdrop behind the screen. */
    public void bindMedia(Media media) {
        AppUtils.loadImage(this, media.getBackdropPath(), binding.background);
    }

    public void bindActions(Media media) {
        bindMedia(media);
    }
}
