/*
 * Turns a quality pick in a list dialog into a stream load. The url of the tapped row's
 * QualityOption and the StreamLink at the fixed index are passed, with the stream source, to the
 * presenter's loadStream.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import streams.StreamLink;
import streams.StreamSource;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {

    public final AnimeDetailsPresenter.PresenterDialogHolder owner;
    public final StreamSource item;
    public final ArrayList items;
    public final List list;
    public final int index;

    public SourceDialogClickListener(AnimeDetailsPresenter.PresenterDialogHolder holder, StreamSource source, ArrayList items, List list, int index) {
        this.owner = holder;
        this.item = source;
        this.items = items;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result is unused; the call only throws NullPointerException early when owner is
        // null.
        owner.getClass();
        String url = ((QualityOption) this.items.get(which)).url;
        // index is fixed at construction, so every row uses the same link and only the url changes
        // with which.
        StreamLink link = (StreamLink) list.get(index);

        owner.presenter.loadStream(this.item, url, link);
    }
}
