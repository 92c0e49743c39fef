/*
 * Resolver callback that turns a list of QualityOption entries for one episode into playback. The
 * next flag, not the list size, chooses the route. When next is false, the settings' sheet style
 * picks either a bottom dialog with four player rows or direct playback of the first quality. When
 * next is true, the quality labels fill a chooser dialog. Each row listener holds this object, the
 * list, the episode and the dialog, and reaches the screen through the public activity field.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.player.dialogs.ActionClickListener2;
import app.player.dialogs.DialogDismissClickListener3;
import app.moviedetails.listeners.MultiActionClickListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;

/**
 * Decides what to do with the resolver-supplied quality list for an episode.
 *  -- several qualities --> list dialog handled by
 *     {@link EpisodeQualityClickListener2}; a null list shows a toast
 *  -- one quality, sheet mode --> bottom dialog with external-app rows
 *     (vlc, mx, cast, easyplex)
 *  -- one quality otherwise --> play the episode directly
 *  -- resolver fails --> toast
 */
public final class StreamSourceCallback implements VideoResolver.ResolveCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public StreamSourceCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean next) {
        // When next is false the list is used without a null check, and the direct-play path reads
        // index 0, so an empty list throws IndexOutOfBoundsException.
        if (!next) {
            // Only sheet style 1 builds the bottom dialog; any other value plays the first quality
            // at once.
            if (activity.session.getSettings().getSheetStyle() == 1) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Back presses and outside taps do not close the sheet; it closes through bt_close
                // or a row's listener.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // The attributes obtained here are set to bottom gravity and full width and
                // height, and are applied only after show().
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // These ids must exist in dialog_bottom_stream, or findViewById returns null and
                // the setOnClickListener calls below throw NullPointerException.
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                vlc.setOnClickListener(
                        new DialogHideClickListener(this, qualities, episode, dialog));
                mxPlayer.setOnClickListener(
                        new MxPlayerClickListener(this, qualities, episode, dialog));
                webCast.setOnClickListener(
                        new MultiActionClickListener(this, qualities, episode, dialog, 1));
                easyplex.setOnClickListener(
                        new ActionClickListener2(this, episode, qualities, dialog, 2));
                // show() comes before setAttributes, so the dialog's window is already shown when
                // the attributes are applied.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissClickListener3(dialog, 4));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

            } else
                activity.playEpisode(episode, qualities.get(0).url);
        } else {
            // Only this branch checks for null; a null list shows a toast reading NULL and opens
            // no dialog.
            if (qualities != null) {
                // Labels are copied in list order, so chooser position i matches qualities index
                // i; three options give a three-item array.
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int index = 0; index < qualities.size(); index++) {
                    qualityLabels[index] = qualities.get(index).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                // A cancelable chooser lets the user back out without picking a quality.
                builder.setCancelable(true);
                builder.setItems(qualityLabels, new EpisodeQualityClickListener2(this, qualities, episode));
                builder.show();
            } else {
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onError() {
        // A resolver failure only shows a short toast; no dialog opens and nothing plays.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
