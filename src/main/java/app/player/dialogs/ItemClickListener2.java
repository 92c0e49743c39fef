/*
 * Plays or selects one stream quality picked in a dialog, then hides the dialog. The first
 * constructor sets type 0 for a Media and the second sets type 1 for a StreamSource. The two int
 * fields swap roles between these cases, so a new caller must pass them in the order its
 * constructor expects.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.player.dialogs.QualitySelectionCallback;
import app.quality.QualityOption;
import app.extractor.StreamResolver;
import streams.StreamSource;
import util.PlayerUtils;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final StreamResolver.ResolveCallback callback;
    /**
     * For type 0, the index into links; for type 1, the index into the source's items.
     */
    public final int position;
    public final ArrayList links;
    public final Object item;
    /**
     * For type 0, the index into the media's qualities; for type 1, the index into links.
     */
    public final int index;
    public final Dialog dialog;

    public ItemClickListener2(QualitySelectionCallback sourceOptionHolderHolder, ArrayList arrayList, int i, Media media, int i2, Dialog dialog) {
        this.type = 0;
        this.callback = sourceOptionHolderHolder;
        this.links = arrayList;
        this.position = i;
        this.item = media;
        this.index = i2;
        this.dialog = dialog;
    }

    public ItemClickListener2(QualitySelectionCallback qualitySelectionCallback, StreamSource source, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.type = 1;
        this.callback = qualitySelectionCallback;
        this.item = source;
        this.position = i;
        this.links = arrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolver.ResolveCallback callback = this.callback;
        int i = this.position;
        ArrayList links = this.links;
        int i2 = this.index;
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                QualitySelectionCallback holderHolder = (QualitySelectionCallback) callback;
                Media media = (Media) this.item;
                // Example: with position 1 and index 0, the url of links[1] is played together
                // with the media's first quality.
                PlayerUtils.playMedia(holderHolder.holder.helper.fragment.context, ((QualityOption) links.get(i)).url, media, media.getQualities().get(i2));
                dialog.hide();
                return;
            default:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) callback;
                StreamSource source = (StreamSource) this.item;
                // Example: with position 2 and index 0, the url of links[0] is chosen for the
                // source's third item, and position itself is passed as well.
                qualitySelectionCallback.holder.selectQuality(i, ((QualityOption) links.get(i2)).url, source, source.getItems().get(i));
                dialog.hide();
                return;
        }
    }
}
