/*
 * Opens a popup menu for one episode, with icons shown, and passes item clicks to an
 * EpisodeMenuItemListener that carries the same handler, StreamSource and index.
 */
package app.ui.listeners2;

import android.view.View;

import com.welririo.ateia.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import streams.StreamSource;

public final class EpisodeMenuClickListener implements View.OnClickListener {

    public final AnimeDetailsPresenter.PresenterAdCallback handler;
    public final StreamSource media;
    public final int index;

    public EpisodeMenuClickListener(AnimeDetailsPresenter.PresenterAdCallback outerRef, StreamSource mediaRef, int idx) {
        this.handler = outerRef;
        this.media = mediaRef;
        this.index = idx;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter.PresenterAdCallback handler = this.handler;
        handler.getClass();
        // The menu is anchored to the clicked view and built from its context, so it appears next
        // to the tapped row.
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.episode_item_popup);
        // O item de comentários só aparece quando a opção está ativa nas configurações.
        menu.getMenu().findItem(R.id.episode_comments)
                .setVisible(handler.presenter.session.getSettings().getEnableComments() != 0);
        ((MenuBuilder) menu.getMenu()).setOptionalIconsVisible(true);
        // A new item listener is made on each click. What each menu entry does is decided in
        // EpisodeMenuItemListener, not here.
        menu.setOnMenuItemClickListener(new EpisodeMenuItemListener(handler, media, index));
        menu.show();
    }
}
