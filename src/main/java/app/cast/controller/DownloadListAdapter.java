package app.cast.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequest;
import engine.DownloadController;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.ApiClient;
import session.AppSession;
import storage.FileSystem;
import storage.FileSystemHelper;

import java.io.File;

/**
 * Rows of the downloads lists: file name, state and progress. Tapping a finished download plays
 * the file in the app's player; tapping an unfinished one pauses it, or resumes it when it is
 * paused or failed.
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.ViewHolder> {
    public final DownloadController controller;
    /** The application context of the download engine, for the rows' player listeners. */
    public final Context context;
    public FileSystem fileSystem;
    public AppSession appSession;
    /** The app's repository, whose download records the rows' players open; set by a screen that has it. */
    public ApiClient apiClient;

    public DownloadListAdapter(DownloadController controller) {
        super(DIFF_CALLBACK);
        this.controller = controller;
        this.context = controller.context;
    }

    /** A row changes when its download's state or progress does; DownloadItem holds a fresh row each read. */
    public static final DiffUtil.ItemCallback<DownloadItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.info.id.equals(newItem.info.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.info.statusCode == newItem.info.statusCode
                    && oldItem.info.downloadedBytes == newItem.info.downloadedBytes
                    && oldItem.info.totalBytes == newItem.info.totalBytes;
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        DownloadInfo info = item.info;
        Context context = holder.itemView.getContext();
        holder.name.setText(info.subtitle != null ? info.subtitle : info.fileName);
        holder.status.setText(statusText(context, info));
        boolean known = info.totalBytes > 0;
        holder.progress.setIndeterminate(info.statusCode == DownloadController.STATUS_RUNNING && !known);
        holder.progress.setProgress(known ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0);
        holder.progress.setVisibility(info.statusCode == DownloadController.STATUS_SUCCESS ? View.GONE : View.VISIBLE);
        holder.cardView.setOnClickListener(v -> onClick(context, info));
    }

    private static String statusText(Context context, DownloadInfo info) {
        switch (info.statusCode) {
            case DownloadController.STATUS_SUCCESS:
                return context.getString(R.string.finished) + " · " + Formatter.formatFileSize(context, info.totalBytes);
            case DownloadController.STATUS_PAUSED:
                return context.getString(R.string.download_paused);
            case DownloadController.STATUS_WAITING_FOR_NETWORK:
                return context.getString(R.string.download_waiting_for_network);
            case DownloadController.STATUS_RUNNING:
                return context.getString(R.string.download_running);
            default:
                return info.statusCode >= 400 ? context.getString(R.string.download_failed, info.statusMsg)
                        : context.getString(R.string.download_pending);
        }
    }

    private void onClick(Context context, DownloadInfo info) {
        if (info.statusCode == DownloadController.STATUS_SUCCESS) {
            play(context, info);
        } else {
            boolean resume = info.statusCode == DownloadController.STATUS_PAUSED || info.statusCode >= 400;
            controller.setPaused(new String[]{info.id.toString()}, !resume);
        }
    }

    /** Plays the downloaded file in the app's player, the way the downloaded titles are played. */
    private void play(Context context, DownloadInfo info) {
        fileSystem = FileSystemHelper.getFileSystem(context);
        String url = String.valueOf(fileSystem.getFileUri(info.dirPath, info.fileName));
        String title = info.subtitle != null ? info.subtitle : info.fileName;
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", PlaybackRequest.create(null, null, null, info.mediaType, title, url,
                        null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null,
                        null, null, null, null, 0))
                .putExtra("from_download", "yes"));
    }

    /** Told when a row is tapped (the row's download). */
    public interface ItemCallback {
        void onItemAction(DownloadItem item);
    }

    /** Told which item of a row's menu was picked, for the row's download. */
    public interface MenuCallback {
        void onMenuAction(int itemId, DownloadItem item);
    }

    /**
     * A row whose popup menu (download_item_popup) acts on its download: delete removes the
     * download's record and its file off the main thread, then the lists read the downloads again.
     */
    public static class ItemViewHolder extends ViewHolder implements MenuCallback {
        public ItemViewHolder(DownloadListAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void onMenuAction(int itemId, DownloadItem item) {
            if (itemId != R.id.delete_menu) {
                return;
            }
            DownloadController controller = adapter.controller;
            DownloadInfo info = item.info;
            Completable.fromAction(() -> {
                controller.repository.database.getDownloadDao().deleteInfo(info);
                if (info.dirPath != null && info.fileName != null) {
                    String path = Uri.withAppendedPath(info.dirPath, info.fileName).getPath();
                    if (path != null) {
                        new File(path).delete();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .subscribe(controller::refresh, error -> { });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadListAdapter adapter;
        public final CardView cardView;
        public final TextView name;
        public final TextView status;
        public final ProgressBar progress;

        public ViewHolder(DownloadListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            cardView = (CardView) view;
            name = view.findViewById(R.id.download_name);
            status = view.findViewById(R.id.download_status);
            progress = view.findViewById(R.id.download_progress);
        }
    }
}
