/*
 * Opens the episode overflow menu anchored to the clicked view and hides the comments entry when
 * settings disable comments. The chosen item is routed to an EpisodeMenuItemListener built from
 * the same row holder, stream source and position.
 */
package app.ui.listeners3;

import android.view.View;

import com.welririo.ateia.R;

import streams.StreamSource;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class EpisodePopupClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource item;
    public final int position;

    public EpisodePopupClickListener(CommentAdapter.CommentHolder commentHolder, StreamSource episode, int i) {
        this.holder = commentHolder;
        this.item = episode;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentAdapter.CommentHolder commentHolder = this.holder;
        PopupMenu popupMenuHelper = new PopupMenu(view.getContext(), view);
        popupMenuHelper.inflate(R.menu.episode_item_popup);
        // Any getEnableComments value other than 0 keeps the comments item visible.
        popupMenuHelper.getMenu().findItem(R.id.episode_comments).setVisible(commentHolder.adapter.appSession.getSettings().getEnableComments() != 0);
        // Force the menu icons to be shown
        ((MenuBuilder) popupMenuHelper.getMenu()).setOptionalIconsVisible(true);
        // A new menu and a new listener are built on each click, so nothing carries over between
        // opens.
        popupMenuHelper.setOnMenuItemClickListener(new EpisodeMenuItemListener(commentHolder, this.item, this.position));
        popupMenuHelper.show();
    }
}
