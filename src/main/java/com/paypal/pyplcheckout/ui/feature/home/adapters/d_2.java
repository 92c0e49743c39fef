package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

import java.io.File;

/**
 * Click listeners of the app merged into one class; kind picks the branch. Kind 2 opens the details
 * screen of a grid poster (owner the grid's adapter, value the Media), by its type, with the media under
 * the extra "movie". Kind 3 confirms the clear-cache dialog (owner the settings activity, value the
 * dialog): the app's cached files are deleted and the dialog closes.
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            Media media = (Media) value;
            Context context = view.getContext();
            // An unknown type opens nothing, as in the search list.
            Class<?> screen = "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                    : "serie".equals(media.getType()) ? SerieDetailsActivity.class
                    : "streaming".equalsIgnoreCase(media.getType()) ? StreamingetailsActivity.class
                    : "movie".equals(media.getType()) ? MovieDetailsActivity.class : null;
            if (screen != null) {
                context.startActivity(new Intent(context, screen).putExtra("movie", media));
            }
        } else {
            Activity activity = (Activity) owner;
            deleteContents(activity.getCacheDir());
            ((Dialog) value).dismiss();
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
