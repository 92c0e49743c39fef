package listeners;

import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.listeners.AppUtils;

/**
 * Click on a details screen's button chosen by kind. Kind 0, the only one set: the anime's share
 * button offers the anime to other apps.
 */
public final class PosterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PosterClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        AppUtils.openMediaOptions(activity, (Media) value, activity.settings, "anime");
    }
}
