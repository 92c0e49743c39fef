/*
 * Observes three LiveData sources, picked by kind, each with its own source object and target.
 * Kind 0 shows a paged list in a three-column grid for HomeFragment2. Kind 1 closes the report
 * dialog and confirms once a report arrives. Any other kind loads catalog items into the
 * activity's subscriptions adapter and rebinds the list.
 */
package app.home;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.ui.listeners3.CommentPostedCallback;
import api.models.MediaCatalog;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

public final class ContentUpdateObserver implements androidx.lifecycle.Observer {
    public final KeyEvent.Callback target;
    public final Object source;
    public final int kind;

    /**
     * target is typed as KeyEvent.Callback because both View and Dialog implement it, so one field
     * holds either the RecyclerView or the Dialog depending on kind.
     */
    public ContentUpdateObserver(Object source, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        KeyEvent.Callback target = this.target;
        Object source = this.source;
        Dialog dialog;
        Report report;
        PagedList rs;
        MediaCatalog response;
        switch (this.kind) {
            case 0:
                rs = (PagedList) data;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                HomeFragment2 fragment = (HomeFragment2) source;
                // The grid has three columns, and GridSpacingDecoration gets the same span count
                // with a spacing of 0 dp, which gives 0 pixels.
                GridLayoutManager lm = new GridLayoutManager((fragment.requireActivity()), 3);
                RecyclerView view = (RecyclerView) target;
                view.setLayoutManager(lm);
                view.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                PagedListAdapter adapter = fragment.repository;
                // submitList runs before setAdapter, so the adapter already holds the list when
                // the RecyclerView binds to it.
                adapter.submitList(rs);
                view.setAdapter(adapter);
                break;
            case 1:
                report = (Report) data;
                int noValue = MovieDetailsActivity.NO_VALUE;
                MovieDetailsActivity activity = (MovieDetailsActivity) source;
                // A null value means no report came back, so the dialog stays open and no message
                // is shown.
                if (data != null) {
                    dialog = (Dialog) target;
                    dialog.dismiss();
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }

                break;
            default:
                response = (MediaCatalog) data;
                CommentPostedCallback callback = (CommentPostedCallback) source;
                // setItems receives the items together with the activity and its connectivity and
                // searchFactory objects.
                callback.activity.subscriptions.setItems(response.getItems(), callback.activity, callback.activity.connectivity, callback.activity.searchFactory);
                RecyclerView list = (RecyclerView) target;
                // This scrolls to the last position of the list's current adapter: with 5 items,
                // position 4.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                list = (RecyclerView) target;
                list.setAdapter(callback.activity.subscriptions);
                callback.activity.subscriptions.notifyDataSetChanged();
        }
    }
}
