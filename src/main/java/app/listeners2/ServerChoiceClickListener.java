/*
 * Click handler for one row of a server chooser: it reads the label and url of the option at its
 * stored index and hands them, with the media and quality value, to the cast dialog callback's
 * static server-selected handler, then hides the dialog. The index is fixed at construction, so
 * each row needs its own listener.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

// Handles server selection click
public final class ServerChoiceClickListener implements View.OnClickListener {
    public final ResolverHost owner;
    public final Media media;
    public final ArrayList<QualityOption> options;
    public final int index;
    public final int quality;
    public final Dialog dialog;

    public ServerChoiceClickListener(
            int i,
            int q,
            Dialog d,
            Media m,
            ArrayList<QualityOption> list,
            ResolverHost a) {

        this.owner = a;
        this.media = m;
        this.options = list;
        this.index = i;
        this.quality = q;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Both reads use the same index; an index outside the list throws
        // IndexOutOfBoundsException before anything is passed on.
        String title = options.get(index).label;
        String link = options.get(
                index).url;
        CastDialogController.CastDialogCallback.onServerSelected(owner.holder,
                media,
                title,
                link,
                quality);
        dialog.hide();
    }
}
