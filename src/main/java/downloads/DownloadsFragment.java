package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import app.cast.controller.DownloadListAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A list of the downloads that pass the filter (the active or the completed ones), newest first. It
 * reads them when started and again on each refresh event of the screen's view model.
 */
public abstract class DownloadsFragment extends Fragment {
    public final Predicate<InfoAndPieces> filter;
    public DownloadsViewModel viewModel;
    public DownloadListAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextView emptyView;
    /**
     * State of deleting the selected downloads (DeviceDialogCallback): the confirmation dialog, the
     * selection and the action mode. All stay null while the list offers no selection.
     */
    public androidx.fragment.app.DialogFragment deleteDialog;
    public k6.f_2<DownloadItem> selectionTracker;
    public androidx.appcompat.view.ActionMode actionMode;
    /** The download the delete dialog ("delete_download_dialog") asks about, while it shows. */
    public com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo pendingDelete;

    protected DownloadsFragment(Predicate<InfoAndPieces> filter) {
        this.filter = filter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_list, container, false);
        // The pager's fragments belong to the activity, so the view model is the activity's.
        viewModel = new ViewModelProvider(requireActivity()).get(DownloadsViewModel.class);
        adapter = new DownloadListAdapter(viewModel.downloadController);
        RecyclerView list = view.findViewById(R.id.download_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_view_download_list);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        reload();
        disposables.add(viewModel.refreshEvents.subscribe(refresh -> reload()));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** Reads the downloads off the main thread and shows those that pass the filter. */
    public void reload() {
        disposables.add(Single.fromCallable(() -> viewModel.downloadController.repository.database.getDownloadDao().getAllInfo())
                .map(this::rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    adapter.submitList(rows);
                    emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> { }));
    }

    private List<DownloadItem> rows(List<InfoAndPieces> downloads) throws Throwable {
        List<DownloadItem> rows = new ArrayList<>();
        for (InfoAndPieces item : downloads) {
            if (filter.test(item)) rows.add(new DownloadItem(item.info));
        }
        rows.sort((a, b) -> Long.compare(b.info.dateAdded, a.info.dateAdded));
        return rows;
    }
}
