/*
 * Click listener that takes the link of the first item in the first stream source and passes it,
 * with that stream source, to PlayerUtils.playWithVlc, using the player fragment's context. It
 * then hides the dialog. Item 0 is always used, so an empty source or item list throws
 * IndexOutOfBoundsException.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import sources.SourceInfo;
import session.AppSession;
import streams.StreamSource;
import util.PlayerUtils;

public final class SourceDownloadClickListener implements View.OnClickListener {
    public final PlayerFragmentHelper.SourceViewHolder holder;
    public final SourceInfo source;
    public final Dialog dialog;

    public SourceDownloadClickListener(PlayerFragmentHelper.SourceViewHolder holder, SourceInfo source, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragmentHelper helper = this.holder.helper;
        Context context = helper.fragment.context;
        SourceInfo sourceInfo = this.source;
        String p_url = sourceInfo.getSources().get(0).getItems().get(0).getLink();
        StreamSource p_source = sourceInfo.getSources().get(0);
        AppSession appContext = helper.fragment.appContext;
        PlayerUtils.playWithVlc(context, p_url, p_source);
        // Hide rather than dismiss keeps the dialog object so it can be shown again.
        this.dialog.hide();
    }
}
