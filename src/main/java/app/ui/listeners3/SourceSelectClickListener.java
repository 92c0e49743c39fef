/*
 * Opens the quality chosen from a resolved list through AppUtils.openInVlc, using the context of
 * the comment holder's adapter reached via the QualitySelectionCallback, then hides the dialog.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import streams.StreamSource;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class SourceSelectClickListener implements android.view.View.OnClickListener {
    public final QualitySelectionCallback parent;
    public final ArrayList items;
    public final int position;
    public final StreamSource series;
    public final Dialog dialog;

    public SourceSelectClickListener(int i, Dialog dialog, ArrayList arrayList, StreamSource streamSource, QualitySelectionCallback qualitySelectionCallback) {
        this.parent = qualitySelectionCallback;
        this.items = arrayList;
        this.position = i;
        this.series = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentHolder callback = this.parent.holder;
        // items must hold QualityOption entries, and position must be inside the list. On a
        // two-item list, position 1 opens the second entry's URL.
        AppUtils.openInVlc(callback.adapter.context, ((QualityOption) this.items.get(this.position)).url, this.series);
        this.dialog.hide();
    }
}
