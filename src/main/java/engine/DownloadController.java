package engine;

import android.content.Context;
import android.content.Intent;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.service.DownloadService;

import app.core.RepositoryHelper;
import app.repository.DataRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What the screens ask of the download manager: add a download, pause or resume some or all, and
 * restore the unfinished ones. The work itself runs in DownloadService; this class sends it there.
 * Status codes of a download follow HTTP: 190 pending, 192 running, 193 paused, 195 waiting for the
 * network (or for charging), 200 finished, 400 and above failed.
 */
public final class DownloadController {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    /** Failed without an HTTP answer (I/O error, no space). */
    public static final int STATUS_ERROR = 495;

    private static volatile DownloadController instance;

    public final Context context;
    public final DataRepository repository;
    /** Fires after every change of a download in the database, so the lists reload. */
    public final PublishSubject<Boolean> changes = PublishSubject.create();

    private DownloadController(Context context) {
        this.context = context;
        this.repository = RepositoryHelper.getDataRepository(context);
    }

    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Saves the new download (off the main thread), then starts it. */
    public void addDownload(DownloadInfo info) {
        info.statusCode = STATUS_PENDING;
        info.dateAdded = System.currentTimeMillis();
        Completable.fromAction(() -> repository.database.getDownloadDao().addInfo(info))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    changes.onNext(true);
                    send(new Intent(DownloadService.ACTION_RUN_DOWNLOAD).putExtra(DownloadService.TAG_DOWNLOAD_ID, info.id));
                }, error -> { });
    }

    /** Starts again the downloads left unfinished (after a restart of the app), paused ones excepted. */
    public void restoreDownloads() {
        send(new Intent(DownloadService.ACTION_RESTORE_DOWNLOADS));
    }

    public void pauseAll() {
        send(new Intent(DownloadService.ACTION_PAUSE_ALL));
    }

    /** Resumes the unfinished downloads; with ignorePaused those the user paused stay paused. */
    public void resumeAll(boolean ignorePaused) {
        send(new Intent(DownloadService.ACTION_RESUME_ALL).putExtra(DownloadService.TAG_IGNORE_PAUSED, ignorePaused));
    }

    /** Pauses (or resumes) the downloads with these ids; a null id is skipped. */
    public void setPaused(String[] ids, boolean paused) {
        send(new Intent(DownloadService.ACTION_SET_PAUSED)
                .putExtra(DownloadService.TAG_IDS, ids)
                .putExtra(DownloadService.TAG_PAUSED, paused));
    }

    private void send(Intent intent) {
        context.startService(intent.setClass(context, DownloadService.class));
    }
}
