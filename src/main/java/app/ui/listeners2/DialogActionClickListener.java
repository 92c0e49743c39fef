/*
 * Handles a tap on one entry of a quality list shown in a dialog: it opens the chosen stream URL
 * and then hides the dialog. The kind value decides how the untyped source and data are read. Kind
 * 0 treats them as a QualityChoiceCallback and a StreamSource; any other kind treats them as a
 * StreamSelectionListener and LatestEpisodes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import app.listeners2.StreamSelectionListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamSource;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Holds QualityOption entries; index must be within its bounds when the click happens.
     */
    public final ArrayList items;
    public final int index;
    public final Object data;

    public final int kind;
    public final VideoResolver.ResolveCallback source;

    public DialogActionClickListener(final VideoResolver.ResolveCallback context, final ArrayList list, int _index, Object _data, Dialog _dialog, int _kind) {
        this.kind = _kind;
        this.source = context;
        this.items = list;
        this.index = _index;
        this.data = _data;
        this.dialog = _dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                QualityChoiceCallback db = ((QualityChoiceCallback)source);
                // The context and session come from the presenter, reached through the callback's
                // holder.section.
                AppUtils.openEpisodeStreamWithSettings(db.holder.section.context, ((QualityOption) items.get(index)).url, (StreamSource) data, db.holder.section.session);
                dialog.hide();
                break;
            }
            default: {
                StreamSelectionListener cbb = ((StreamSelectionListener)source);
                // The context here comes from the listener's host fragment rather than from a
                // presenter.
                AppUtils.openLatestEpisodeStream(cbb.host.fragment.context, ((QualityOption) items.get(index)).url, (LatestEpisodes) data);
                dialog.hide();
                break;
            }
        }
    }

}
