package app.ui.listeners3;

import android.view.View;

import com.welririo.ateia.R;

import episodes.Episode;
import menus.PopupBase;
import popup.PopupMenuHelper;

public final class EpisodePopupClickListener implements View.OnClickListener {
    public final EpisodeAdapter.CommentHolder holder;
    public final Episode item;
    public final int position;

    public EpisodePopupClickListener(EpisodeAdapter.CommentHolder commentHolder, Episode episode, int i) {
        this.holder = commentHolder;
        this.item = episode;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeAdapter.CommentHolder commentHolder = this.holder;
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(view.getContext(), view);
        popupMenuHelper.inflate(R.menu.episode_item_popup);
        // The comments entry is visible only when enableComments is non-zero.
        popupMenuHelper.menu.findItem(R.id.episode_comments).setVisible(commentHolder.adapter.appSession.getSettings().getEnableComments() != 0);
        // Force the menu icons to be shown
        androidx.appcompat.view.menu.i_2 popupHelper = popupMenuHelper.popupHelper;
        popupHelper.h = true;
        PopupBase popup = popupHelper.j;
        // The popup may not exist yet. When it is null, only the helper flag above is set.
        if (popup != null) {
            popup.setShowIcons(true);
        }
        // Menu clicks get the same holder, episode and position as this row.
        popupMenuHelper.menuItemClickListener = new EpisodeMenuItemListener(commentHolder, this.item, this.position);
        popupMenuHelper.show();
    }
}
