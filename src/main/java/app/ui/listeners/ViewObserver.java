package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.welririo.ateia.ui.player.activities.YoutubePlayer;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

import app.binding.UpcomingTitlesBinding;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;

/**
 * Binds a screen's loaded details to its views. The upcoming title's screen uses kind 4: the
 * backdrop, the title, and a trailer button that opens the title's YouTube trailer, or tells that
 * it has none. A null value (the request failed) leaves the screen empty.
 */
public final class ViewObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public ViewObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        Upcoming upcoming = (Upcoming) value;
        UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
        UpcomingTitlesBinding binding = activity.getBinding();
        binding.title.setText(upcoming.getTitle());
        AppUtils.loadImage(activity, upcoming.getBackdropPath(), binding.backdrop);
        binding.playTrailer.setOnClickListener(v -> {
            String trailer = upcoming.getTrailerId();
            if (trailer == null || trailer.isEmpty()) {
                ToastUtils.showNoTrailer(activity);
                return;
            }
            activity.startActivity(new Intent(activity, YoutubePlayer.class).putExtra("link", trailer));
        });
    }
}
