/*
 * One observer class serves two unrelated LiveData streams, chosen by kind. Kind 0 watches a
 * report submission: context must be an AnimeDetailsActivity and target a Dialog, which is
 * dismissed with a success toast once a non-null Report arrives. Any other kind watches a
 * PagedList: context must be a MediaCollectionAdapter.CollectionViewHolder and target a
 * RecyclerView, which gets a three-column grid and the owning adapter's shared page adapter loaded
 * with the list.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedList;
import app.listeners2.MediaGridAdapter;
import mediacollections.MediaCollectionAdapter;

public final class ReportOrEpisodesObserver implements Observer {
    public final Object context;
    public final KeyEvent.Callback target;
    public final int kind;

    public ReportOrEpisodesObserver(Object _context, KeyEvent.Callback c, int _kind) {
        this.kind = _kind;
        context = _context;
        target = c;
    }

    @Override
    public void onChanged(Object o) {
        KeyEvent.Callback target = this.target;
        Object context = this.context;
        switch (kind) {
            case 0: {
                Report report = (Report) o;
                int none = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity)context;
                // A null Report leaves the dialog open and shows nothing.
                if (report != null) {
                    ((Dialog) target).dismiss();
                    Toast.makeText(activity, "Seu relat\u00f3rio foi enviado com sucesso", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                PagedList mediaList = (PagedList) o;
                MediaCollectionAdapter.CollectionViewHolder holder = (MediaCollectionAdapter.CollectionViewHolder)context;
                MediaCollectionAdapter adapter = holder.owner;
                // The grid uses three columns, which matches the span count given to the spacing
                // decoration below.
                GridLayoutManager manager = new GridLayoutManager(adapter.context, 3);
                RecyclerView root = (RecyclerView)target;
                root.setLayoutManager(manager);
                root.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
                MediaGridAdapter episodeAdapter = adapter.pageAdapter;
                // submitList lets the paged adapter compare the new list with the one it holds;
                // the same adapter instance is then set on the RecyclerView again.
                episodeAdapter.submitList(mediaList);
                root.setAdapter(episodeAdapter);
                break;
            }
        }
    }
}
