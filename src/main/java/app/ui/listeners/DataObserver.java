package app.ui.listeners;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.MediaCatalog;
import app.ui.listeners2.CommentLoadCallback;

/**
 * Observer of a screen's data chosen by kind. Kind 3, the only one observed: the anime's comments
 * arrive again after a change and replace those of its comments list.
 */
public final class DataObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public DataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = ((CommentLoadCallback) owner).activity;
        activity.adHelper.setItems(((MediaCatalog) value).getComments(), activity, activity.commentRepository,
                activity.repository);
    }
}
