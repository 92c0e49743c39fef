/*
 * Opens the quality chosen in a dialog against the first season of the stored source, using the
 * context of the callback's fragment, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import streams.StreamSource;
import app.quality.QualityOption;
import reactive.Observer;
import session.AppSession;
import sources.SourceInfo;
import util.PlayerUtils;

import java.util.ArrayList;

public final class StreamSourceClickListener implements View.OnClickListener {

    public final QualityResultCallback owner;
    public final ArrayList items;
    public final int index;
    public final SourceInfo source;
    public final Dialog dialog;

    public StreamSourceClickListener(QualityResultCallback callback, ArrayList list, int index, SourceInfo sourceInfo, Dialog dialog) {
        this.owner = callback;
        this.items = list;
        this.index = index;
        this.source = sourceInfo;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Observer observer = this.owner.holder;
        Context context = observer.helper.fragment.context;
        String url = ((QualityOption) this.items.get(this.index)).url;
        // Only the first season is used, so the season list must not be empty.
        StreamSource season = this.source.getSeasons().get(0);
        AppSession appContext = observer.helper.fragment.appContext;
        PlayerUtils.openEpisodeSource(context, url, season);
        this.dialog.hide();
    }
}
