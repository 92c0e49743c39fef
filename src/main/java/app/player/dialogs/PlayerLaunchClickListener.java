/*
 * Handles two kinds of click, picked by type. Case 0 plays the first link of a source chosen in a
 * dialog and then hides that dialog. Any other type opens the details screen that matches a media
 * kind. owner, value and extra hold different objects in each case and are cast back in onClick.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import app.listeners2.MediaAdapter;
import sources.SourceInfo;
import util.PlayerUtils;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object value;
    public final Object extra;

    public PlayerLaunchClickListener(Object owner, Object value, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.value;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        int i = 0;
        switch (this.type) {
            case 0:
                PlayerFragment.PlayerFragmentHelper helper = ((PlayerFragment.PlayerFragmentHelper.SourceViewHolder) obj3).helper;
                // The source list and its first item list must be non-empty. The first source is
                // passed along with its first url and the app context.
                PlayerUtils.playSource(helper.fragment.context, ((SourceInfo) obj).getSources().get(0).getItems().get(0).getUrl(), ((SourceInfo) obj).getSources().get(0), helper.fragment.appContext);
                ((Dialog) obj2).hide();
                break;
            default:
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) obj3;
                String str = (String) obj;
                Media media = (Media) obj2;
                MediaAdapter adapter = viewHolder.adapter;
                // Maps the kind string to a code first and then maps the code to an activity. A
                // null string would throw NullPointerException in the string switch.
                switch (str) {
                    case "anime":
                        i = 2;
                        break;
                    case "movie":
                        i = 1;
                        break;
                    case "serie":
                        i = 3;
                        break;
                    default:
                        // Any other kind yields -1, and the second switch then returns without
                        // opening anything.
                        i = -1;
                        break;
                }
                switch (i) {
                    case 1:
                        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        // All three screens receive the media under the same extra key "movie".
                        // Example: "serie" gives 3, which opens SerieDetailsActivity with that
                        // extra, started from the adapter's context.
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        return;
                    case 2:
                        Intent intent2 = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        adapter.context.startActivity(intent2);
                        return;
                    case 3:
                        Intent intent3 = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent3.putExtra("movie", media);
                        adapter.context.startActivity(intent3);
                        return;
                    default:
                        return;
                }
        }
    }
}
