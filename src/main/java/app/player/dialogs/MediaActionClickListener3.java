/*
 * Handles a tap on a list item in one of two ways, chosen by kind. Kind 0 reads the view holder as
 * the player fragment's helper and the media as a History entry, then builds a full-screen,
 * bottom-aligned dialog asking to remove that entry from history, whose delete button goes to
 * MultiActionClickListener3 and whose cancel and close buttons close it. Any other kind reads the
 * holder as a MediaListAdapter2 view holder: if the settings force login and no access token
 * exists it shows a toast, otherwise it requests the media's streams and hands the result to
 * MovieClickHandler.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.Objects;

import app.ads.MediaListAdapter2;
import app.ads.MovieClickHandler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MediaActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder viewHolder;
    public final Media media;

    public MediaActionClickListener3(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Media media = this.media;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (this.kind) {
            case 0: {
                // The cast succeeds only when the listener was built with kind 0 from the fragment
                // helper; any other holder type throws ClassCastException.
                PlayerFragment.PlayerFragmentHelper helper = (PlayerFragment.PlayerFragmentHelper) viewHolder;
                PlayerFragment playerFragment = helper.owner;
                Dialog dialog = new Dialog(playerFragment.context);
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Not cancelable, so the back key does not close it; only the wired cancel, close
                // and delete buttons can.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // Throws NullPointerException at once if the dialog has no window, before the
                // window params are read.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                                // These params only take effect when passed to setAttributes after
                                // show; they make the window span the screen with its content at
                                // the bottom.
                                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                // The media must be a History entry here; any other Media subtype throws
                // ClassCastException.
                History history = (History) media;
                String type = history.type;
                // Series and anime entries show their label in front of the title
                if (!type.equals("1") && !type.equals("anime")) {
                    movieTitle.setText(history.getTitle());
                } else {
                    movieTitle.setText(history.label + " : " + history.getTitle());
                }
                Context context = playerFragment.context;
                // The text is the first string resource, a space, the title, then the second
                // resource with no space before it.
                overviewLabel.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + history.getTitle() + context.getString(R.string.from_history));
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new MultiActionClickListener3(helper, history, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CloseDialogListener(dialog, 0));
                dialog.show();
                // Applied after show so the full-width, bottom-gravity params reach the window
                // that is now on screen.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: {
                MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) viewHolder;
                MediaListAdapter2 adapter = mediaViewHolder.adapter;
                // Example: forceLogin 1 with a null access token shows the toast and fetches
                // nothing; any other forceLogin value skips the token check entirely.
                if (adapter.settingsProvider.getSettings().getForceLogin() == 1 && adapter.adManager.getAuth().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    String id = String.valueOf(media.getId());
                    String apiToken = adapter.settingsProvider.getSettings().apiToken;
                    // subscribeOn runs the stream request on the io scheduler, and observeOn
                    // delivers the result to MovieClickHandler on the Android main thread, where
                    // it may touch views.
                    adapter.preferencesStore.mediaService.getMediaStreams(id, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MovieClickHandler(mediaViewHolder));
                }
                return;
            }
        }
    }
}
