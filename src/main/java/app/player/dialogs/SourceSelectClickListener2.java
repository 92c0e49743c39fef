/*
 * Acts on a source chosen in a dialog. On click it hands the media, the clicked position, the
 * history entry and the first quality link to the player helper's selectSource, then hides the
 * dialog so it can be shown again.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class SourceSelectClickListener2 implements View.OnClickListener {
    public final QualitySelectionCallback optionHolder;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList links;
    public final Dialog dialog;

    public SourceSelectClickListener2(QualitySelectionCallback sourceOptionHolderHolder, Media media, int i, History history, ArrayList arrayList, Dialog dialog) {
        this.optionHolder = sourceOptionHolderHolder;
        this.media = media;
        this.position = i;
        this.history = history;
        this.links = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The helper is reached through the option holder passed to the constructor.
        PlayerFragment.PlayerFragmentHelper helper = this.optionHolder.holder.helper;
        Media media = this.media;
        int i = this.position;
        // links must hold at least one QualityOption. Only its first url is used, whatever the
        // position, while position itself goes to selectSource.
        PlayerFragment.PlayerFragmentHelper.selectSource(helper, media, i, this.history, ((QualityOption) this.links.get(0)).url);
        this.dialog.hide();
    }
}
