/*
 * Handles a tap in a list of stream qualities for a LatestEpisodes item, where the tapped index i
 * selects a QualityOption from items. When the player chooser setting is 1, it opens a
 * non-cancelable, full-window bottom sheet that offers four player options, each with its own
 * listener. Otherwise it plays the selected url directly through the activity's playEpisode.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.listeners.DialogDismissListener2;
import app.listeners2.OptionClickListener;
import app.quality.QualityOption;

/**
 * As a DialogInterface.OnClickListener, it receives the index of the tapped item in the list
 * dialog.
 */
public final class EpisodeQualityClickListener2 implements DialogInterface.OnClickListener {
    public final StreamSourceCallback holder;
    /**
     * This is a raw list whose elements are cast to QualityOption when read; the index i must fall
     * within it.
     */
    public final ArrayList items;
    public final LatestEpisodes episode;

    public EpisodeQualityClickListener2(StreamSourceCallback streamSourceCallback, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.holder = streamSourceCallback;
        this.items = arrayList;
        this.episode = latestEpisodes;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamSourceCallback streamSourceCallback = this.holder;
        EpisodeDetailsActivity episodeDetailsActivity = streamSourceCallback.activity;
        int playerChooser = episodeDetailsActivity.appSession.getSettings().getPlayerChooser();
        ArrayList arrayList = this.items;
        LatestEpisodes latestEpisodes = this.episode;
        // Only the value 1 shows the chooser; any other setting goes straight to playback.
        if (playerChooser == 1) {
            // Let the user pick the player before the stream starts
            final Dialog dialog = new Dialog(episodeDetailsActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and taps outside the sheet do not close it, so bt_close is given its
            // own listener below.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The sheet opens from the bottom and fills the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // Every player row gets the same index i, dialog, episode, list and callback; only the
            // listener class differs.
            linearLayout.setOnClickListener(new EpisodeQualityClickListener(i, dialog, latestEpisodes, arrayList, streamSourceCallback));
            linearLayout2.setOnClickListener(new EpisodeDownloadClickListener(i, dialog, latestEpisodes, arrayList, streamSourceCallback));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeAltClickListener(i, dialog, latestEpisodes, arrayList, streamSourceCallback));
            linearLayout3.setOnClickListener(new OptionClickListener(i, dialog, latestEpisodes, arrayList, streamSourceCallback));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // On the direct path, i = 2 plays the url of the third option, and an index outside
            // the list throws IndexOutOfBoundsException.
            episodeDetailsActivity.playEpisode(latestEpisodes, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
