/*
 * Receives the result of resolving an episode's stream qualities and decides how playback starts.
 * When the pooler flag is set, the quality labels go into a picker whose choice is handled by
 * CastDialogClickListener. Otherwise, if a Cast session is connected, the stream is sent to it.
 * With no connected session, player choice mode 1 opens a bottom dialog of player options, each
 * with its own listener sharing this callback, list and episode. Any other mode starts the
 * internal player directly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.google.android.gms.cast.framework.CastSession;

import app.player.dialogs.ChoiceClickListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamSource;

import java.util.ArrayList;

public final class QualityChoiceCallback implements VideoResolver.ResolveCallback {
    /**
     * Its section field is the presenter that gives context and session settings; the holder
     * itself provides startPlayer and startCast.
     */
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final StreamSource episode;
    /**
     * Used as the index into the episode's videos list and, in the cast branch, into the resolved
     * quality list.
     */
    public final int qualityIndex;

    public QualityChoiceCallback(AnimeDetailsPresenter.PresenterAdCallback holder, StreamSource episode, int qualityIndex) {
        this.holder = holder;
        this.episode = episode;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public void onResolved(final ArrayList<QualityOption> list, boolean pooler) {
        final int position = this.qualityIndex;
        final StreamSource episode = this.episode;
        if (pooler) {
            if (list != null) {
                // Labels are copied in list order, so the index the picker reports points back to
                // the same QualityOption.
                CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = list.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.section.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) (holder.section.context.getString(R.string.select_qualities)));
                builder.setCancelable(true);
                builder.setItems(items, new CastDialogClickListener(this, episode, list, position));
                builder.show();
            } else {
                Toast.makeText(holder.section.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            CastSession session = androidx.fragment.app.CastSessions.current(holder.section.context);
            // A missing session and a disconnected one both fall back to local playback.
            if (session == null || !session.isConnected()) {
                AnimeDetailsPresenter section = holder.section;
                // Mode 1 asks which player to use; any other value skips the dialog.
                if (section.session.getSettings().getPlayerChoiceMode() == 1) {
                    Context context = section.context;
                    Dialog bottomDialog = new Dialog(context);
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(bottomDialog,
                            Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(bottomDialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Each option is looked up as a LinearLayout in dialog_bottom_stream; the
                    // casts throw if the layout uses other view types.
                    View vlcButton = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                    View mxPlayerButton = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                    View easyplexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                    View webCast = (LinearLayout) bottomDialog.findViewById(R.id.webCast);
                    vlcButton.setOnClickListener(new DialogHideClickListener(this, list, episode, bottomDialog));
                    mxPlayerButton.setOnClickListener(new MxPlayerClickListener(this, list, episode, bottomDialog, 0));
                    webCast.setOnClickListener(new WebCastOptionClickListener(this, list, episode, bottomDialog, 0));
                    // This option's listener also receives qualityIndex, which the other options
                    // do not get.
                    easyplexPlayer.setOnClickListener(new ChoiceClickListener(qualityIndex, bottomDialog, this, list, this.episode));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);
                    bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(bottomDialog, 0));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);
                } else {
                    // Plays the first resolved URL with the video entry at qualityIndex, so the
                    // list must not be empty here.
                    holder.startPlayer(position, list.get(0).url, episode, episode.getVideos().get(position));
                }

            } else {
                // Casts the URL at qualityIndex, so the list needs more than qualityIndex entries.
                holder.startCast(episode, session, list.get(position).url);
            }

        }
    }

    @Override
    public void onError() {
        // A failed resolution only shows a toast; no dialog or player is opened.
        Toast.makeText(holder.section.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
