/*
 * Handles clicks for three view holders chosen by mode, and item is typed by that mode. Mode 0
 * opens SettingsActivity from the history adapter and dismisses the Dialog held in item. Mode 1
 * shows a popup menu for a comment, and its delete entry and options button depend on authorship.
 * Any other mode fetches anime details for a featured item on an IO thread and delivers them to
 * AnimeDetailsObserver on the main thread.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.settings.SettingsActivity;

import comments.CommentAdapterCallback;
import comments.CommentsAdapter;
import app.listeners2.AnimeDetailsObserver;
import app.listeners2.CastDialogController;
import androidx.appcompat.widget.PopupMenu;
import api.models.CommentResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    /**
     * lastController is stored as mode; any value other than 0 or 1 takes the fetch branch.
     */
    public ViewHolderClickListener(RecyclerView.ViewHolder a, Object b, int lastController) {
        this.mode = lastController;
        this.holder = a;
        this.item = b;
    }

    @Override
    public final void onClick(View opt) {
        switch (mode) {
            case 0:
                HistoryAdapter adapter = ((HistoryAdapter.ControllerDialogs) holder).this$0;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));

                ((Dialog) item).dismiss();
                break;
            case 1:
                CommentsAdapter.CommentHolder holder1 = (CommentsAdapter.CommentHolder) holder;
                CommentsAdapter commentsAdapter = holder1.this$0;
                CommentResponse comment = (CommentResponse) item;
                // A null comment makes the click do nothing.
                if (comment != null) {
                    PopupMenu opt1 = new PopupMenu(opt.getContext(), opt);
                    opt1.inflate(R.menu.comment_item_popup);
                    Menu menu = opt1.getMenu();

                    MenuItem item1 = menu.findItem(R.id.delete_menu);
                    // A comment is the user's own when its user id equals the id from either the
                    // user info or the user profile.
                    boolean isMine = (commentsAdapter.authManager.getUserInfo().getId().equals(comment.getUserId()))
                            || (commentsAdapter.authManager.getUserProfile().getId().equals(comment.getUserId()));
                    item1.setVisible(isMine);

                    // Opening the menu also hides the options button on comments written by
                    // others.
                    holder1.binding.optionsButton.setVisibility(isMine ? View.VISIBLE : View.GONE);

                    opt1.setOnMenuItemClickListener(new CommentAdapterCallback(commentsAdapter, comment));
                    opt1.show();
                }

                break;
            default:
                CastDialogController.CastDialogCallback cb = (CastDialogController.CastDialogCallback) holder;
                // The featured id is turned into a string for fetchAnime; subscribeOn runs the
                // request on the IO scheduler and observeOn hands results to the observer on the
                // main thread.
                cb.this$0.repository
                                .fetchAnime(String.valueOf(((Featured) item).getId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver(cb));
                break;
        }
    }
}
