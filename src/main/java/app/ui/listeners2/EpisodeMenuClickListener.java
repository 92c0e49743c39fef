package app.ui.listeners2;

import android.view.View;

import com.welririo.ateia.R;

import menupopup.MenuPopupView;
import popup.AnchorPopupMenu;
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

    /**
     * Builds a new popup on each click, anchored to the clicked view.
     */
    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter.PresenterAdCallback handler = this.handler;
        handler.getClass();
        AnchorPopupMenu menu = new AnchorPopupMenu(view.getContext(), view);
        menu.inflate(R.menu.episode_item_popup);
        // O item de comentários só aparece quando a opção está ativa nas configurações.
        menu.menu.findItem(R.id.episode_comments)
                .setVisible(handler.presenter.session.getSettings().getEnableComments() != 0);
        androidx.appcompat.view.menu.i_2 menuHelper = menu.popupHelper;
        menuHelper.h = true;
        MenuPopupView menuPopupHelper = menuHelper.j;
        // The icon setting is applied only when the helper already holds a popup view.
        if (menuPopupHelper != null) {
            menuPopupHelper.setForceShowIcon(true);
        }
        // Menu item clicks go to EpisodeMenuItemListener with the same media and index.
        menu.itemClickListener = new EpisodeMenuItemListener(handler, media, index);
        menu.show();
    }
}
