/*
 * The service takes commands as start intents, turns each one into a job, and runs the jobs on a
 * pool of three threads. submit counts the jobs and stops the service once none are left. Two sets
 * are shared between the threads: running holds the ids whose loop is active, and pauseRequested
 * holds the running ids that should stop. Every status or progress change goes through save, which
 * writes the row and then signals controller.changes. A download first passes canRun and then
 * fetch, which resumes a partial file with an HTTP Range request when the saved progress still
 * matches the file.
 */
package com.welririo.ateia.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.ChangeableParams;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.RepositoryHelper;
import app.network.ConnectivityHelper;
import app.network.ServiceLocator;
import app.settings.AppSettings;
import dao.DownloadDao;
import engine.DownloadController;

/**
 * Runs the downloads: each one is fetched over HTTP into its folder, resuming a partial file where
 * the server allows it, and its progress and end are written to the download table. A download that
 * cannot run on the current network (or, by the settings, without charging) waits, and
 * RescheduleAllWorker starts it again once the network or charging allows. The service stops itself
 * when nothing is left to do.
 */
public class DownloadService extends Service {
    private static final String PREFIX = "com.welririo.ateia.ui.downloadmanager.service.";
    public static final String ACTION_RUN_DOWNLOAD = PREFIX + "ACTION_RUN_DOWNLOAD";
    public static final String ACTION_SET_PAUSED = PREFIX + "ACTION_SET_PAUSED";
    public static final String ACTION_PAUSE_ALL = PREFIX + "ACTION_PAUSE_ALL";
    public static final String ACTION_RESUME_ALL = PREFIX + "ACTION_RESUME_ALL";
    public static final String ACTION_RESTORE_DOWNLOADS = PREFIX + "ACTION_RESTORE_DOWNLOADS";
    public static final String ACTION_CHANGE_PARAMS = PREFIX + "ACTION_CHANGE_PARAMS";
    /**
     * Extra keys: TAG_DOWNLOAD_ID holds a Serializable UUID (run, change params), TAG_IDS holds a
     * String array of UUID texts (set paused), TAG_PAUSED defaults to true and TAG_IGNORE_PAUSED
     * defaults to false.
     */
    public static final String TAG_DOWNLOAD_ID = "download_id";
    public static final String TAG_PARAMS = "params";
    public static final String TAG_IDS = "ids";
    public static final String TAG_PAUSED = "paused";
    public static final String TAG_IGNORE_PAUSED = "ignore_paused";

    /** Progress is written at most this often (milliseconds); status changes always are. */
    private static final long PROGRESS_INTERVAL = 500;

    /**
     * These are set in onCreate and are null before it runs.
     */
    public AppSettings preferences;
    public DownloadDao dao;
    public DownloadController controller;

    /**
     * At most three jobs run at once, and each download holds a thread until its loop returns.
     * Later jobs, pause commands included, wait in the queue until a thread is free.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * download adds an id to this set while holding this set's lock, and setPaused checks it under
     * the same lock. A pause therefore cannot land between download's status check and its add.
     */
    private final Set<UUID> running = ConcurrentHashMap.newKeySet();
    /** Running downloads asked to pause; their loop stops at the next block. */
    private final Set<UUID> pauseRequested = ConcurrentHashMap.newKeySet();
    /**
     * Counts jobs that were submitted but have not finished. Because resumeAll submits downloads
     * from inside a job, the outer job is still counted while it submits, so the count never
     * reaches zero partway through.
     */
    private final AtomicInteger jobs = new AtomicInteger();
    /**
     * This is written on the main thread and read by pool threads in submit's finally block, which
     * is why it is volatile.
     */
    private volatile int lastStartId;
    /**
     * Null whenever no wake lock is held.
     */
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = RepositoryHelper.getSettings(this);
        dao = RepositoryHelper.getDataRepository(this).database.getDownloadDao();
        controller = DownloadController.getInstance(this);
        // Applies the wake-lock setting, which is off when the key is missing.
        updateWakeLock(preferences.prefs.getBoolean(getString(R.string.pref_key_cpu_do_not_sleep), false));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        // A null intent is handled like ACTION_RESTORE_DOWNLOADS, which resumes every unfinished
        // download except the paused ones.
        String action = intent != null ? intent.getAction() : ACTION_RESTORE_DOWNLOADS;
        if (ACTION_RUN_DOWNLOAD.equals(action)) {
            UUID id = (UUID) intent.getSerializableExtra(TAG_DOWNLOAD_ID);
            submit(() -> download(id));
        } else if (ACTION_SET_PAUSED.equals(action)) {
            String[] ids = intent.getStringArrayExtra(TAG_IDS);
            // A missing TAG_PAUSED extra means pause.
            boolean paused = intent.getBooleanExtra(TAG_PAUSED, true);
            submit(() -> {
                // Null entries are skipped. Every other entry must be the text form of a UUID.
                for (String id : ids) {
                    if (id != null) setPaused(UUID.fromString(id), paused);
                }
            });
        } else if (ACTION_PAUSE_ALL.equals(action)) {
            submit(() -> {
                // Finished rows are left alone by setPaused. Running ones are flagged, and the
                // rest are saved as paused.
                for (InfoAndPieces item : dao.getAllInfo()) setPaused(item.info.id, true);
            });
        } else if (ACTION_RESUME_ALL.equals(action)) {
            boolean ignorePaused = intent.getBooleanExtra(TAG_IGNORE_PAUSED, false);
            submit(() -> resumeAll(ignorePaused));
        } else if (ACTION_RESTORE_DOWNLOADS.equals(action)) {
            // Restore keeps paused downloads paused.
            submit(() -> resumeAll(true));
        } else if (ACTION_CHANGE_PARAMS.equals(action)) {
            UUID id = (UUID) intent.getSerializableExtra(TAG_DOWNLOAD_ID);
            ChangeableParams params = intent.getParcelableExtra(TAG_PARAMS);
            submit(() -> changeParams(id, params));
        }
        // If the process is killed, the system does not recreate the service unless start intents
        // are still waiting to be delivered.
        return START_NOT_STICKY;
    }

    /** Keeps the CPU awake while the service runs (setting "CPU do not sleep"), or lets it sleep. */
    public void updateWakeLock(boolean enable) {
        // Acquires only when nothing is held, so repeated enable calls do not stack up
        // acquisitions. A PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off.
        // Releasing sets the field back to null so that a later enable creates a new lock.
        if (enable && wakeLock == null) {
            PowerManager power = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ateia:DownloadService");
            wakeLock.acquire();
        } else if (!enable && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void submit(Runnable job) {
        // The count goes up before execute. If it went up inside the runnable, an earlier job
        // could finish, see zero, and stop the service while this job still sat in the queue.
        jobs.incrementAndGet();
        executor.execute(() -> {
            try {
                job.run();
            } finally {
                // A command that came in meanwhile keeps the service (stopSelf with its start id).
                if (jobs.decrementAndGet() == 0) stopSelf(lastStartId);
            }
        });
    }

    /**
     * Example with ignorePaused true: a finished row and a paused row are skipped, while a row
     * with 404 is set to pending, has its message cleared, is saved and is submitted. With false,
     * paused rows are reset in the same way. Pending, waiting and running rows are submitted as
     * they are, and download ignores any id that is already running.
     */
    private void resumeAll(boolean ignorePaused) {
        for (InfoAndPieces item : dao.getAllInfo()) {
            DownloadInfo info = item.info;
            if (info.statusCode == DownloadController.STATUS_SUCCESS || (ignorePaused && info.statusCode == DownloadController.STATUS_PAUSED)) {
                continue;
            }
            // Failed ones are tried again too.
            if (info.statusCode >= 400 || info.statusCode == DownloadController.STATUS_PAUSED) {
                info.statusCode = DownloadController.STATUS_PENDING;
                info.statusMsg = null;
                save(info);
            }
            submit(() -> download(info.id));
        }
    }

    /**
     * Pausing a running download only sets the flag, and the loop saves PAUSED itself at its next
     * block. Pausing one that is not running saves PAUSED directly. Resuming restarts only paused
     * or failed (400 and above) rows; pending and waiting rows get no new job here.
     */
    private void setPaused(UUID id, boolean paused) {
        DownloadInfo info = dao.getInfoById(id);
        if (info == null || info.statusCode == DownloadController.STATUS_SUCCESS) return;
        if (paused) {
            synchronized (running) {
                if (running.contains(id)) {
                    pauseRequested.add(id);
                } else {
                    info.statusCode = DownloadController.STATUS_PAUSED;
                    save(info);
                }
            }
        } else if (info.statusCode == DownloadController.STATUS_PAUSED || info.statusCode >= 400) {
            info.statusCode = DownloadController.STATUS_PENDING;
            info.statusMsg = null;
            save(info);
            submit(() -> download(id));
        }
    }

    /** Moves the file of a finished download to the new folder. */
    private void changeParams(UUID id, ChangeableParams params) {
        DownloadInfo info = dao.getInfoById(id);
        // Nothing happens for an unknown id or when no new folder is given.
        if (info == null || params == null || params.dirPath == null) return;
        File from = fileOf(info.dirPath, info.fileName);
        File dir = new File(params.dirPath.getPath());
        dir.mkdirs();
        // If there is no file at the old place yet, only the row's folder changes. If renameTo
        // fails, for example when moving across filesystems, the row keeps its old folder.
        if (!from.exists() || from.renameTo(new File(dir, info.fileName))) {
            info.dirPath = params.dirPath;
            save(info);
        }
    }

    /**
     * Only the Uri's path part is used, so dirPath has to name a folder on the filesystem.
     */
    private static File fileOf(Uri dirPath, String fileName) {
        return new File(dirPath.getPath(), fileName);
    }

    /**
     * Each write is followed by a signal on controller.changes so that observers reload the row.
     */
    private void save(DownloadInfo info) {
        dao.updateInfo(info);
        controller.changes.onNext(true);
    }

    /** Downloads one file; returns when it ended, was paused, or has to wait. */
    private void download(UUID id) {
        DownloadInfo info;
        // The read, the status check and the add happen under one lock. add returns false when
        // another thread is already downloading this id, and that second call then simply returns.
        synchronized (running) {
            info = dao.getInfoById(id);
            if (info == null || info.statusCode == DownloadController.STATUS_SUCCESS
                    || info.statusCode == DownloadController.STATUS_PAUSED || !running.add(id)) {
                return;
            }
        }
        try {
            // The row is marked as waiting, and the WorkManager request later calls resumeAll. The
            // finally block clears running first, so that restart is not turned away.
            if (!canRun(info)) {
                info.statusCode = DownloadController.STATUS_WAITING_FOR_NETWORK;
                save(info);
                scheduleReschedule(info);
                return;
            }
            fetch(info);
        } catch (IOException e) {
            info.statusCode = DownloadController.STATUS_ERROR;
            info.statusMsg = e.getMessage();
            save(info);
        } finally {
            // The pause flag is cleared here too, so an old pause request cannot stop the next run
            // of this id.
            running.remove(id);
            pauseRequested.remove(id);
        }
    }

    private void fetch(DownloadInfo info) throws IOException {
        File file = fileOf(info.dirPath, info.fileName);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        // The download resumes only when the file's length equals the saved downloadedBytes. For
        // example, with 1,000,000 saved and a file of 1,000,000 bytes, the request sends
        // "bytes=1000000-". After a pause the two match, because the loop flushes and saves the
        // exact count. When they differ, the file is downloaded from the start.
        long offset = file.exists() && info.downloadedBytes > 0 && file.length() == info.downloadedBytes ? info.downloadedBytes : 0;

        HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
        // The same settings value, in milliseconds, limits both connecting and each read.
        connection.setConnectTimeout(preferences.getTimeout());
        connection.setReadTimeout(preferences.getTimeout());
        // The download's own user agent takes precedence over the one in the settings.
        connection.setRequestProperty("User-Agent", info.userAgent != null ? info.userAgent : preferences.getUserAgent());
        if (info.referer != null) connection.setRequestProperty("Referer", info.referer);
        if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
        try {
            int code = connection.getResponseCode();
            // HttpURLConnection does not follow redirects that switch protocol. A 3xx that reaches
            // this point becomes an IOException, which download saves as STATUS_ERROR.
            if (code >= 300 && code < 400) throw new IOException(code + " " + connection.getResponseMessage());
            // An HTTP error is stored as the status code itself, with the server's message. The
            // row then counts as failed, and resumeAll and setPaused try it again.
            if (code >= 400) {
                info.statusCode = code;
                info.statusMsg = connection.getResponseMessage();
                save(info);
                return;
            }
            // Without a partial answer the server sends the whole file again.
            if (code != HttpURLConnection.HTTP_PARTIAL) offset = 0;
            long length = connection.getContentLengthLong();
            // Example: with an offset of 1,000,000, a 206 reply with a length of 500,000 gives
            // totalBytes 1,500,000. A 200 reply with a length of 1,500,000 resets the offset to 0
            // and gives the same total. With no length the total is -1.
            info.totalBytes = length < 0 ? -1 : offset + length;
            info.downloadedBytes = offset;
            info.statusCode = DownloadController.STATUS_RUNNING;
            info.statusMsg = null;
            save(info);

            long lastSaved = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, offset > 0)) {
                // The pause flag is checked after each 64 KiB block, so a pause takes effect
                // within one block.
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    // Closing the streams through try-with-resources and disconnecting in finally
                    // still happen on this early return.
                    if (pauseRequested.contains(info.id)) {
                        out.flush();
                        info.statusCode = DownloadController.STATUS_PAUSED;
                        save(info);
                        return;
                    }
                    long now = System.currentTimeMillis();
                    // This keeps progress writes to about two a second, however small the blocks
                    // are.
                    if (now - lastSaved >= PROGRESS_INTERVAL) {
                        lastSaved = now;
                        save(info);
                    }
                }
            }
            // The bytes actually received replace the server's length, which may have been -1.
            info.totalBytes = info.downloadedBytes;
            info.statusCode = DownloadController.STATUS_SUCCESS;
            // A download given a checksum has finished only when the file matches it.
            if (!TextUtils.isEmpty(info.checksum) && !controller.verifyChecksum(info)) {
                info.statusCode = 490;
                info.statusMsg = getString(R.string.error_verify_checksum);
            }
            save(info);
        } finally {
            // Runs on every path out of fetch, including the error return and thrown exceptions.
            connection.disconnect();
        }
    }

    /** The network (and charging) the settings and the download ask for. */
    private boolean canRun(DownloadInfo info) {
        // The checks run in order, and the first that fails returns false: no connected network,
        // roaming when roaming is off, a metered network when an unmetered one is required, and
        // finally charging when the settings ask for it.
        ConnectivityHelper connectivity = ServiceLocator.getConnectivityHelper(this);
        NetworkInfo network = connectivity.getActiveNetworkInfo2();
        if (network == null || !network.isConnected()) return false;
        if (!preferences.isRoamingEnabled() && network.isRoaming()) return false;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((info.unmeteredConnectionsOnly || preferences.isUnmeteredConnectionsOnly()) && manager.isActiveNetworkMetered()) {
            return false;
        }
        if (preferences.isDownloadOnlyWhenCharging()) {
            BatteryManager battery = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
            return battery.isCharging();
        }
        return true;
    }

    /** Asks WorkManager to run RescheduleAllWorker once the network (and charging) allows. */
    private void scheduleReschedule(DownloadInfo info) {
        // The constraints follow canRun: unmetered when either the download or the settings ask
        // for it, otherwise CONNECTED when roaming is allowed and NOT_ROAMING when it is not, plus
        // charging if required.
        boolean unmetered = info.unmeteredConnectionsOnly || preferences.isUnmeteredConnectionsOnly();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(unmetered ? NetworkType.UNMETERED
                        : preferences.isRoamingEnabled() ? NetworkType.CONNECTED : NetworkType.NOT_ROAMING)
                .setRequiresCharging(preferences.isDownloadOnlyWhenCharging())
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class)
                .setConstraints(constraints)
                .addTag("reschedule")
                .build();
        // All waiting downloads share one unique request, and REPLACE swaps in the constraints of
        // the download that waited last. The worker resumes every download, and any that still
        // cannot run checks canRun, waits again and schedules again.
        WorkManager.getInstance(this).enqueueUniqueWork("reschedule", ExistingWorkPolicy.REPLACE, request);
    }

    @Override
    public void onDestroy() {
        // shutdown stops the pool from taking new jobs, but jobs already running or queued still
        // run to their end.
        updateWakeLock(false);
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients control the service only through start intents.
        return null;
    }
}
