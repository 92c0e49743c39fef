package app.player;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the serie being played for the player's episodes panel: its seasons fill the season
 * spinner, and picking one lists that season's episodes (SourceSpinnerListener). A serie without
 * seasons, or a failed request, leaves the panel as it was.
 */
public final class ResolveCallback implements Observer<Media> {
    public final EasyPlexMainPlayer player;

    public ResolveCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        player.disposables.add(d);
    }

    @Override
    public void onNext(Media media) {
        if (media.getSeasons() == null || media.getSeasons().isEmpty()) {
            return;
        }
        player.binding.sourceSpinner.setItem(media.getSeasons());
        player.binding.sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener(this, media));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
