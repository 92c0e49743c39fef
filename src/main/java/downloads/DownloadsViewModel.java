package downloads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;

import engine.DownloadController;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * State of the downloads screen: the download manager, the row chosen last, and the refresh events
 * that make the active and completed lists read the downloads again (one after every change the
 * download manager reports).
 */
public class DownloadsViewModel extends AndroidViewModel {
    public final DownloadController downloadController;
    public final PublishSubject<Boolean> refreshEvents = PublishSubject.create();
    public DownloadItem selectedItem;

    private final Disposable changes;

    public DownloadsViewModel(@NonNull Application application) {
        super(application);
        downloadController = DownloadController.getInstance(application);
        changes = downloadController.changes.subscribe(refreshEvents::onNext);
    }

    @Override
    protected void onCleared() {
        changes.dispose();
    }
}
