/*
 * A LiveData observer that acts on the action value. Action 0 refreshes a comments RecyclerView
 * from a MediaCatalog for a CommentSubscriber's activity. Action 1 lays out a two-column grid for
 * a PagedList and hands the list to a HomeFragment2's watchlist controller. Any other value
 * dismisses a dialog and shows a success toast when a Suggest arrives. owner and view are untyped
 * and cast per action, so the creator must pair them to match.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.suggestions.Suggest;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.MediaCatalog;
import app.home.HomeFragment2;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class ListChangeObserver implements Observer {

    public final int action;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback, which both RecyclerView and Dialog implement, so one field can
     * hold either. Each case casts it back.
     */
    public final KeyEvent.Callback view;

    public ListChangeObserver(Object owner, KeyEvent.Callback view, int mode) {
        this.action = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        KeyEvent.Callback viewRef = this.view;
        switch (action) {
            case 0: {
                CommentSubscriber outerRef = ((CommentSubscriber) owner);
                AnimeDetailsActivity activity = outerRef.activity;
                // Any value that is not a MediaCatalog throws ClassCastException.
                MediaCatalog comments = (MediaCatalog) value;
                activity.adHelper.setItems(comments.getComments(),
                        activity, activity.commentRepository, activity.repository);
                RecyclerView recyclerView = ((RecyclerView) viewRef);
                // The RecyclerView must already have an adapter, because the target comes from the
                // current adapter's count before the new one is set. With 10 items it scrolls to
                // position 9.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(activity.adHelper);
                // setItems alone does not redraw the rows, so the whole list is refreshed here.
                activity.adHelper.notifyDataSetChanged();
                break;
            }
            case 1: {
                PagedList state = (PagedList) value;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                HomeFragment2 outerRef2 = ((HomeFragment2) owner);
                // A null list leaves the grid untouched.
                if (state != null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(outerRef2.requireActivity(), 2);
                    RecyclerView recyclerView2 = ((RecyclerView) viewRef);
                    recyclerView2.setLayoutManager(layoutManager);
                    // Walks the decorations from the end so removing one does not shift the
                    // indices still to visit. Removing any earlier GridSpacingDecoration keeps
                    // spacing from stacking on repeated changes.
                    for (int i = recyclerView2.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView2.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                            recyclerView2.removeItemDecorationAt(i);
                        }
                    }
                    recyclerView2.addItemDecoration(new GridSpacingDecoration(
                            2,
                            AppUtils.dpToPx(outerRef2.requireActivity(), 2)));
                    outerRef2.watchlistController.submitList(state);
                    // The list is submitted before the controller becomes the adapter.
                    recyclerView2.setAdapter(outerRef2.watchlistController);
                } else {
                    outerRef2.getClass();
                }
                break;
            }
            default: {
                Suggest suggest = ((Suggest) value);
                HomeFragment2.Companion companion2 = HomeFragment2.Companion;
                HomeFragment2 newSeasonDialog = (HomeFragment2) owner;
                newSeasonDialog.getClass();
                // A null Suggest does nothing, so the dialog stays open.
                if (suggest != null) {
                    ((Dialog) viewRef).dismiss();
                    AppUtils.showToast(
                            newSeasonDialog.requireActivity(),
                            newSeasonDialog.requireActivity().getString(R.string.suggest_success));
                }
            }
        }
    }
}
