/*
 * Reacts to the outcome of resolving a stream for a CommentHolder item. On success with a list, it
 * builds a dialog of quality labels whose taps go to QualitySelectListener with the same source
 * and index. On success with null, it shows a "NULL" toast. When the resolve reports no success,
 * the default-player setting decides between a bottom sheet of player choices built on the
 * response and streaming its first entry straight away.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;

import java.util.ArrayList;

import app.listeners2.SourceChoiceClickListener;
import callbacks.WebCastClickListener;
import app.player.dialogs.ActionClickListener;
import app.player.dialogs.CloseDialogListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamSource;

public final class QualityChoiceListener extends EpisodeQualityListener {
    public final CommentAdapter.CommentHolder owner;
    public final StreamSource source;
    /**
     * Passed on to the chooser listeners and to startStreaming. The direct path below plays
     * getVideos().get(0), not the video at this index.
     */
    public final int index;
    public QualityChoiceListener(CommentAdapter.CommentHolder owner, StreamSource source, int index) {
        super(owner);
        this.owner = owner;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> response, boolean isSuccess) {
        CommentAdapter.CommentHolder holder = owner;
        StreamSource source = this.source;
        int index = this.index;

        int i = 0;
        if (isSuccess) {
            if (response != null) {
                // names is filled in list order, so a tap at position n in the dialog maps to
                // response.get(n) in QualitySelectListener.
                CharSequence[] names = new CharSequence[response.size()];

                for (; i < response.size(); i++) {
                    names[i] = (response.get(i)).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualitySelectListener listener = new QualitySelectListener(this, source, response, index);
                builder.setItems(names, listener);
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With isSuccess false, the response list is still used. With a setting of 1 it is
            // handed to the sheet; otherwise its first url is streamed.
            if (holder.adapter.settings.getSettings().getDefaultPlayer() == 1) {
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);
                LinearLayout easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                // Every option gets this listener, the response list, the source and the dialog,
                // so all of them work from the same list.
                vlc.setOnClickListener(new ExternalPlayerClickListener(this, response, source, dialog));
                View.OnClickListener mxListener;
                mx.setOnClickListener(mxListener = new ActionClickListener(this, response, source, dialog, 1));
                WebCastClickListener castListener = new WebCastClickListener(this, response, source, dialog, 1);
                cast.setOnClickListener(castListener);
                easy.setOnClickListener(new SourceChoiceClickListener(index, dialog, response, source, this));

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // Plays the first video of source with the first resolved url; an empty list
                // throws here.
                holder.startStreaming(index, (response.get(0)).url, source, source.getVideos().get(0));
            }
        }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a short "Error" toast and leaves the screen unchanged.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
