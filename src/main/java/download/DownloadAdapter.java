/*
 * Shows a list of stream links as download rows and starts a download for the chosen link. Binding
 * a row gives it an ActionClickListener with the holder and its StreamLink. The holder's static
 * showDownloadOptions opens a bottom dialog with three download choices. startDownload fills
 * AddInitParams, opens the add-download dialog, then builds a Download record and runs a handler
 * off the main thread. Callers must set items, context (a FragmentActivity) and media before rows
 * are bound or a download starts; startDownload overwrites the shared genreName and download
 * fields on each call.
 */
package download;

import app.binding.ItemDownloadBinding;

import app.callbacks.DiscoverAndDownloadHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.EasyPlexEpisodeClickListener;

import app.player.dialogs.MediaActionClickListener;
import app.player.dialogs.DialogDismissListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Download;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.applovin.impl.adview.h0_2;

import app.home.ActionClickListener;

import java.util.List;

import repository.ApiClient;
import streams.StreamLink;
import session.AppSession;
import app.resolver.VideoResolver;
import io.reactivex.disposables.CompositeDisposable;
import app.core.RepositoryHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.Disposable;


public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppSession playerController;
    /**
     * Collects the background subscriptions started by startDownload so they can be disposed of
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<StreamLink> items;
    public VideoResolver navigator;
    public String genreName;
    public ApiClient callback;
    public Download download;
    public Media media;
    public Context context;


    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        var itemBinding = ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DownloadViewHolder(itemBinding);
    }

    @Override
    public final int getItemCount() {
        // Reads the field once; a null list shows zero rows instead of failing.
        var items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        var genericViewHolder = (DownloadViewHolder) holder;
        // getAdapter() returns this same adapter, so this is items.get(position) and needs items
        // to be non-null here.
        var genericItem = genericViewHolder.getAdapter().items.get(position);
        var binding = genericViewHolder.binding;
        binding.linkName.setText(genericItem.getLabel());

        // The row's click goes to ActionClickListener with mode 2 and this row's stream link.
        binding.itemLayout.setOnClickListener(new ActionClickListener(2, genericViewHolder, genericItem));
    }


    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ItemDownloadBinding binding;
        /** The adapter of this row, as the download listeners read it. */
        public final DownloadAdapter outer = DownloadAdapter.this;

        public DownloadViewHolder(@NonNull ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Lets the static showDownloadOptions reach the enclosing adapter through a holder, since
         * a static method has no DownloadAdapter.this.
         */
        private DownloadAdapter getAdapter() {
            return DownloadAdapter.this;
        }

        public static void showDownloadOptions(final DownloadViewHolder holder, final StreamLink genericItem, final String loadType) {
            // The dialog is built on the adapter's context, so context must be set before any
            // option dialog opens.
            Dialog dialog = new Dialog(holder.getAdapter().context);
            var params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                    h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), Color.TRANSPARENT);

            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);

            // These fields only change the params object; they reach the window when setAttributes
            // is called after show().
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
            LinearLayout withApp = dialog.findViewById(R.id.withApp);
            LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
            // Only the in-app choice receives the stream link; the other two get just the holder,
            // load type and dialog.
            withAdm.setOnClickListener(new AdmDownloadClickListener(holder, loadType, dialog));
            with1DM.setOnClickListener(new ThirdPartyDownloadClickListener(holder, loadType, dialog, 0));
            withApp.setOnClickListener(new MediaActionClickListener(holder, genericItem, loadType, dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(params);

            // The close button hands this dialog to DialogDismissListener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));


            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        public final void startDownload(final StreamLink genericItem, final String qualityText) {
            DownloadAdapter adapter = getAdapter();

            // Each pass overwrites genreName, so it ends as the last genre's name; with no genres
            // it keeps its previous value.
            for (Genre item : adapter.media.getGenres()) {
                adapter.genreName = item.getName();
            }

            // The context cast fails unless the adapter was given a FragmentActivity.
            FragmentManager fm = ((FragmentActivity) adapter.context).getSupportFragmentManager();
            // An add-download dialog already showing under this tag is left alone and no second
            // one opens; the Download record below is still rebuilt and the handler still runs.
            EasyPlexEpisodeClickListener d = (EasyPlexEpisodeClickListener) fm.findFragmentByTag("add_download_dialog");
            if (d == null) {
                Intent intent = ((FragmentActivity) adapter.context).getIntent();
                AddInitParams initParams = null;
                if (intent != null) {
                    // Values passed in the activity's "init_params" extra win, because every
                    // default below is only applied to a field that is still null.
                    initParams = (AddInitParams) intent.getParcelableExtra("init_params");
                }
                if (initParams == null) {
                    initParams = new AddInitParams();
                }
                var appSettings = RepositoryHelper.getSettingsRepository(adapter.context);
                var initDefaults = PreferenceManager.getDefaultSharedPreferences(adapter.context);

                // Update InitParams with various defaults preference
                if (initParams.url == null) {
                    initParams.url = qualityText;
                }

                // A stream link's user agent is used only when it is non-empty and the intent gave
                // none; the referer below follows the same rule.
                if (genericItem.getUserAgent() != null && !genericItem.getUserAgent().isEmpty() && initParams.userAgent == null) {
                    initParams.userAgent = genericItem.getUserAgent();
                }
                if (genericItem.getReferer() != null && !genericItem.getReferer().isEmpty() && initParams.referer == null) {
                    initParams.referer = genericItem.getReferer();
                }

                if (initParams.type == null) {
                    initParams.type = "0";
                }
                if (initParams.mediaId == null) {
                    initParams.mediaId = adapter.media.getId();
                }
                if (initParams.fileName == null) {
                    // Strips every character other than letters, digits, underscore and hyphen, so
                    // "My Film: Part 2" becomes "MyFilmPart2".
                    initParams.fileName = adapter.media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (initParams.mediaName == null) {
                    initParams.mediaName = adapter.media.getTitle();
                }
                if (initParams.posterPath == null) {
                    initParams.posterPath = adapter.media.getPosterPath();
                }

                if (initParams.dirPath == null) {
                    initParams.dirPath = Uri.parse(appSettings.getSaveDownloadsPath());
                }
                if (initParams.retry == null) {
                    // Each stored preference is read with a fallback for when it was never set:
                    // retry true, replace file false, unmetered only false, one piece.
                    initParams.retry = initDefaults.getBoolean(adapter.context.getString(R.string.add_download_retry_flag), true);
                }
                if (initParams.replaceFile == null) {
                    initParams.replaceFile = initDefaults.getBoolean(adapter.context.getString(R.string.add_download_replace_file_flag), false);
                }
                if (initParams.unmeteredConnectionsOnly == null) {
                    initParams.unmeteredConnectionsOnly = initDefaults.getBoolean(adapter.context.getString(R.string.add_download_unmetered_only_flag), false);
                }
                if (initParams.numPieces == null) {
                    initParams.numPieces = initDefaults.getInt(adapter.context.getString(R.string.add_download_num_pieces), 1);
                }
                DialogFragment addDownloadDialog = EasyPlexEpisodeClickListener.newInstance(initParams);
                addDownloadDialog.show(fm, "add_download_dialog");
            }
            // Update Download
            adapter.download = new Download(adapter.media.getId(), adapter.media.getId(), adapter.media.getPosterPath(), adapter.media.getTitle(), "");
            adapter.download.type = "0";
            adapter.download.setBackdropPath(adapter.media.getBackdropPath());
            adapter.download.setOverview(adapter.media.getOverview());
            adapter.download.setReleaseDate(adapter.media.getReleaseDate());
            adapter.download.voteAverage = adapter.media.getVoteAverage();
            adapter.download.setServer(genericItem.getServer());
            // Reads the adapter's genreName, which is the value left by the genre loop above.
            adapter.download.genre = genreName;
            adapter.download.setImdbExternalId(adapter.media.getImdbExternalId());
            // The handler receives this holder and runs once on the io scheduler, so it must not
            // touch views directly.
            Disposable subscription = new CompletableFromAction(new DiscoverAndDownloadHandler(this, 5))
                    .subscribeOn(Schedulers.io())
                    .subscribe();


            adapter.disposables.add(subscription);
        }
    }
}
