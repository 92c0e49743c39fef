package engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.service.DownloadService;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.RepositoryHelper;
import app.repository.DataRepository;
import app.settings.AppSettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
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
    /** The download settings (where a finished download moves to, and the like). */
    public final AppSettings settings;
    /** Ids of the downloads still running or being checked. */
    public final Set<UUID> pending = ConcurrentHashMap.newKeySet();
    /** Told each time a download ends and none is left pending. */
    public final List<InfoCallback> listeners = new CopyOnWriteArrayList<>();
    /** The checks started for finished downloads (checksum), disposed with the controller. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private DownloadController(Context context) {
        this.context = context;
        this.repository = RepositoryHelper.getDataRepository(context);
        this.settings = RepositoryHelper.getSettings(context);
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

    /**
     * The network preferences (unmetered only, roaming) changed: the unfinished downloads are
     * resumed, and the service holds back those the new rule does not allow yet.
     */
    public void applyNetworkConstraint() {
        resumeAll(true);
    }

    /** The charging or battery preferences changed; handled like applyNetworkConstraint. */
    public void applyChargingConstraint() {
        resumeAll(true);
    }

    /**
     * Deletes the downloads with these ids off the main thread: they are paused first, then their
     * records go and, with withFile, their files too. The screens then read the downloads again.
     */
    public void deleteDownloads(String[] ids, boolean withFile) {
        setPaused(ids, true);
        Completable.fromAction(() -> {
            for (String id : ids) {
                try {
                    DownloadInfo info = repository.database.getDownloadDao().getInfoById(UUID.fromString(id));
                    if (info == null) {
                        continue;
                    }
                    repository.database.getDownloadDao().deleteInfo(info);
                    if (withFile && info.dirPath != null && info.fileName != null) {
                        String path = Uri.withAppendedPath(info.dirPath, info.fileName).getPath();
                        if (path != null) {
                            new java.io.File(path).delete();
                        }
                    }
                } catch (RuntimeException e) {
                    // This id could not be deleted; go on with the others.
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(this::refresh, error -> refresh());
    }

    /** Tells the screens to read the downloads again. */
    public void refresh() {
        changes.onNext(true);
    }

    /**
     * Whether the downloaded file matches the download's checksum: MD5 when it has 32 hex digits,
     * SHA-256 otherwise. A file that cannot be read does not match.
     */
    public boolean verifyChecksum(DownloadInfo info) {
        String algorithm = info.checksum.trim().length() == 32 ? "MD5" : "SHA-256";
        try (InputStream in = context.getContentResolver().openInputStream(Uri.withAppendedPath(info.dirPath, info.fileName))) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(info.checksum.trim());
        } catch (Exception e) {
            return false;
        }
    }

    private void send(Intent intent) {
        context.startService(intent.setClass(context, DownloadService.class));
    }
}
