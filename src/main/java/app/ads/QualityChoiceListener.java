/*
 * Handles a pick in the quality dialog built by QualityLoadCallback. The chosen index is looked up
 * in the same option list whose labels filled the dialog, and that option's url is passed with the
 * media to the adapter's startPlayback.
 */
package app.ads;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

/**
 * Dialog listener for quality picks. Receives (QualityLoadCallback, Media, ArrayList<QualityOption>).
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualityLoadCallback callback;
    public final Media media;
    public final ArrayList qualities;

    public QualityChoiceListener(QualityLoadCallback callback, Media media, ArrayList qualities) {
        this.callback = callback;
        this.media = media;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selected) {
        QualityLoadCallback self = callback;
        ArrayList<QualityOption> list = qualities;
        Media m = media;
        // The list order matches the dialog items, so the index reported by the dialog is always
        // in range.
        QualityOption option = list.get(selected);
        String finalUrl = option.url;
        self.fragment.startPlayback(m, finalUrl);
    }
}
