/*
 * Opens the anime's comments sheet on a tap, or a sign-in snackbar when the user has no token. The
 * sheet is filled by a CommentsObserver on the view model's episodeList, registered after the load
 * for the media's numeric id starts and removed when the dialog is dismissed. CommentLoadCallback,
 * set on the activity's adHelper, is given the same id.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.listeners.MultiActionClickListener;

/**
 * The comments button of the anime details screen: a signed-in user gets the comments sheet, whose
 * list CommentsObserver fills each time the anime's comments load (and whose send button it wires);
 * a deleted comment reloads them through CommentLoadCallback. Signed out, a snackbar offers the
 * sign-in screen.
 */
public final class CommentsClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public CommentsClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // Only a null token counts as signed out; an empty token still opens the sheet.
        if (activity.favoriteRepository.getUser().getToken() == null) {
            Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
            View login = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
            login.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener(0, snackbar, activity));
            ((Snackbar.SnackbarLayout) snackbar.getView()).addView(login, 0);
            snackbar.show();
            return;
        }
        String id = media.getId();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        // Back presses and outside taps can't close the sheet; only bt_close dismisses it, which
        // also runs the dismiss listener below.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
        // A full-size sheet anchored to the bottom, as on the other details screens.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        activity.adHelper.callback = new CommentLoadCallback(activity, id);
        // Integer.parseInt throws NumberFormatException for a non-numeric id, after the dialog is
        // built but before it is shown or observed.
        activity.animeViewModel.loadEpisodes(Integer.parseInt(id));
        CommentsObserver observer = new CommentsObserver(activity, list,
                (LinearLayout) dialog.findViewById(R.id.no_comment_found), (TextView) dialog.findViewById(R.id.comment_total),
                (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn),
                (EditText) dialog.findViewById(R.id.comment_message), id);
        activity.animeViewModel.episodeList.observe(activity, observer);
        // The observer is tied to the activity's lifecycle, not the dialog's, so without this each
        // tap would add another observer that keeps updating the views of closed sheets.
        dialog.setOnDismissListener(d -> activity.animeViewModel.episodeList.removeObserver(observer));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The width, height and gravity set on params earlier only reach the window through this
        // call, made once the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }
}
