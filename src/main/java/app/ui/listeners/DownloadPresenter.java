package app.ui.listeners;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.ui.downloadmanager.core.exception.FreeSpaceException;
import com.welririo.ateia.ui.downloadmanager.core.exception.HttpException;
import com.welririo.ateia.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.network.NetworkHelper;
import app.settings.AppSettings;
import engine.DownloadController;
import storage.FileSystem;
import storage.FileSystemHelper;

/**
 * The add-download dialog's model: the {@link #params} being edited, the fetch of the link's file
 * name and size ({@link #state}), and the start of the download through the download engine.
 */
public class DownloadPresenter extends AndroidViewModel {
    public final DownloadParams params = new DownloadParams();
    /** The download settings; {@link #helper} is the same, for the listeners that read the context there. */
    public final AppSettings settings;
    public final AppSettings helper;
    public final DownloadController engine;
    public final FileSystem fileSystem;
    /** Where a picked folder is opened, and what reads its name and path (see PresenterListener). */
    public final Storage storage;
    public final NetworkHelper networkHelper;
    public final MutableLiveData<FetchState> state = new MutableLiveData<>(new FetchState(FetchState.Status.UNKNOWN, null));
    /** The running fetch of the link, if any. */
    public Future<?> fetchTask;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DownloadPresenter(@NonNull Application application) {
        super(application);
        settings = new AppSettings(application);
        helper = settings;
        engine = DownloadController.getInstance(application);
        fileSystem = FileSystemHelper.getFileSystem(application);
        storage = new Storage(fileSystem);
        networkHelper = new NetworkHelper(application);
        params.addOnPropertyChangedCallback(new PresenterListener(this));
    }

    /** Takes the values the dialog was opened with; a missing folder is the download folder of the settings. */
    public void init(AddInitParams init) {
        if (init == null) {
            return;
        }
        params.url = init.url;
        params.fileName = init.fileName;
        params.title = init.mediaName;
        params.userAgent = init.userAgent;
        params.referer = init.referer;
        params.dirPath = init.dirPath != null ? init.dirPath : Uri.parse(settings.getSaveDownloadsPath());
        if (init.retry != null) {
            params.retry = init.retry;
        }
        if (init.replaceFile != null) {
            params.replaceFile = init.replaceFile;
        }
        if (init.unmeteredConnectionsOnly != null) {
            params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly;
        }
        if (init.numPieces != null) {
            params.numPieces = init.numPieces;
        }
        params.mediaType = init.type;
        params.mediaId = init.mediaId;
        params.posterPath = init.posterPath;
    }

    /**
     * Asks the link's server for the file's size and name (off the main thread). An empty name takes
     * the server's or the link's last segment; an error status ends in ERROR with an HttpException.
     */
    public void fetchLink() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        state.setValue(new FetchState(FetchState.Status.FETCHING, null));
        String link = params.url;
        fetchTask = executor.submit(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(link).openConnection();
                if (!TextUtils.isEmpty(params.userAgent)) {
                    connection.setRequestProperty("User-Agent", params.userAgent);
                }
                if (!TextUtils.isEmpty(params.referer)) {
                    connection.setRequestProperty("Referer", params.referer);
                }
                int code = connection.getResponseCode();
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (code >= 400) {
                    throw new HttpException("HTTP " + code, code);
                }
                params.totalBytes = connection.getContentLengthLong();
                if (TextUtils.isEmpty(params.fileName)) {
                    params.fileName = fileName(connection.getHeaderField("Content-Disposition"), link);
                }
                params.freeSpace = freeSpace();
                state.postValue(new FetchState(FetchState.Status.FETCHED, null));
            } catch (Exception e) {
                if (!Thread.currentThread().isInterrupted()) {
                    state.postValue(new FetchState(FetchState.Status.ERROR, e));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Adds the download: the link must be http(s), the folder must exist or be made, and the file
     * must fit in the folder's free space.
     */
    public void startDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        String link = params.url == null ? "" : params.url.trim();
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            throw new NormalizeUrlException("Not an http(s) link: " + link);
        }
        File dir = new File(params.dirPath.getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        params.freeSpace = dir.getUsableSpace();
        if (params.totalBytes > 0 && params.totalBytes > params.freeSpace) {
            throw new FreeSpaceException();
        }
        DownloadInfo info = new DownloadInfo();
        info.dirPath = params.dirPath;
        info.fileName = params.fileName;
        info.subtitle = params.title;
        info.mediaType = params.mediaType;
        info.downloadName = params.mediaId;
        info.checksum = params.checksum;
        info.url = link;
        info.userAgent = params.userAgent;
        info.referer = params.referer;
        info.totalBytes = params.totalBytes;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        engine.addDownload(info);
    }

    private long freeSpace() {
        return params.dirPath == null ? -1 : new File(params.dirPath.getPath()).getUsableSpace();
    }

    /** The file name the server gives (Content-Disposition), else the link's last path segment. */
    static String fileName(String disposition, String link) {
        if (disposition != null) {
            int at = disposition.indexOf("filename=");
            if (at >= 0) {
                return disposition.substring(at + 9).split(";")[0].replace("\"", "").trim();
            }
        }
        String segment = Uri.parse(link).getLastPathSegment();
        return segment == null ? "" : segment;
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }

    /** The file systems a folder can be on; downloads are saved as plain files, so there is one. */
    public static final class Storage {
        public final FileSystems fileSystems;

        Storage(FileSystem fileSystem) {
            this.fileSystems = new FileSystems(fileSystem);
        }
    }

    public static final class FileSystems {
        private final FileSystem fileSystem;

        FileSystems(FileSystem fileSystem) {
            this.fileSystem = fileSystem;
        }

        /** The file system of the folder {@code uri}. */
        public FileSystem getFor(Uri uri) {
            return fileSystem;
        }
    }

    /** Where the fetch of the link stands; {@link #error} is set in ERROR. */
    public static final class FetchState {
        public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }
}
