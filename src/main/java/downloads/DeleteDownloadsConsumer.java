/*
 * Deletes the given downloads on the io scheduler. Each record goes through the download DAO. When
 * withFile is set and both dirPath and fileName exist, the file they name goes too. On success the
 * fragment reloads on the main thread; an error is ignored and no reload follows. The subscription
 * joins the fragment's disposables, which its onStop clears.
 */
package downloads;

import android.net.Uri;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Deletes the downloads chosen in the downloads list (their records, and with withFile their
 * files too) off the main thread, then the list reads the downloads again.
 */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadInfo>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadInfo> downloads) {
        fragment.disposables.add(Completable.fromAction(() -> {
            for (DownloadInfo info : downloads) {
                fragment.viewModel.downloadController.repository.database.getDownloadDao().deleteInfo(info);
                if (withFile && info.dirPath != null && info.fileName != null) {
                    String path = Uri.withAppendedPath(info.dirPath, info.fileName).getPath();
                    if (path != null) {
                        new File(path).delete();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment::reload, error -> { }));
    }
}
