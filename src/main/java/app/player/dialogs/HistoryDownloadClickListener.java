/*
 * Plays the quality a user tapped in a picker. It reads the QualityOption at the stored position
 * and hands its URL, with the media and history entry, to the player fragment helper's static
 * playback start through the picker listener's holder. Then it hides the picker dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class HistoryDownloadClickListener implements View.OnClickListener {
    public final QualityPickerListener holder;
    public final Media media;
    public final History history;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public HistoryDownloadClickListener(QualityPickerListener qualityPickerListener, Media media, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.holder = qualityPickerListener;
        this.media = media;
        this.history = history;
        this.qualities = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerFragment.PlayerFragmentHelper helper = this.holder.holder.helper;
        // The list is raw, so the element is cast to QualityOption; position must be in range or
        // get throws IndexOutOfBoundsException before playback starts.
        String url = ((QualityOption) this.qualities.get(this.position)).url;
        PlayerFragment.PlayerFragmentHelper.startMediaPlayback(helper, this.media, 0, this.history, url);
        // hide runs only after the playback call returns, so if that call throws, the picker stays
        // on screen.
        this.dialog.hide();
    }
}
