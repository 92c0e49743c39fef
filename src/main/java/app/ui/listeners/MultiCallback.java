/*
 * Acts as one callback object for several interfaces, and each entry point casts the single target
 * to the type it needs. Through `accept()`, kind 0 takes a labelled clipboard item and copies its
 * text into the matching download parameter, possibly starting a connection for a URL. Any other
 * kind handles a dialog event for the download pending deletion. The remaining entry points ignore
 * `kind`, so the target must match the interface through which this object is called, or the cast
 * throws `ClassCastException`.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.CheckBox;

import downloads.DownloadsFragment;
import app.clipboard.TextInputDialog;
import app.clipboard.ClipboardDialogFragment;
import app.listeners2.LatestEpisodesFragment;
import app.settings.AppSettings;

import com.welririo.ateia.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.reactivex.functions.Consumer;

public final class MultiCallback implements Consumer, com.criteo.publisher.s_2.a_2, SuccessContinuation, VmLogoutListener, Runnable {

    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind    = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.z1((com.criteo.publisher.s_2) target);
    }

    @Override
    public void onTaskCompleted() {
        MainPaysheetViewModel.x((MainPaysheetViewModel) target);
    }

    @Override
    public void run() {
        // The fragment is reached through the adapter held as target, and the fragment's own
        // payload goes to its handler; nothing is passed in by the caller.
        LatestEpisodesFragment fragment = ((LatestEpisodesFragment.LatestEpisodesAdapter) target).fragment;
        fragment.handler.handle(fragment.payload);
    }

    @Override
    public Task then(Object o) {
        ConfigContainer container = (ConfigContainer) o;
        // The returned task is already complete and holds the fetch response stored as target.
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) target);
    }

    @Override
    public void accept(Object o) {
        // Only kind 0 is tested; every other kind is treated as a dialog event.
        switch (kind) {
            case 0: doConsumeOnUIThread(o); return;
            default: doConsumeOnLooper(o);
        }
    }

    private void doConsumeOnUIThread(Object o) {
        ClipboardDialogFragment.ClipItem clipItem = (ClipboardDialogFragment.ClipItem) o;
        EasyPlexEpisodeClickListener downloadFragment = (EasyPlexEpisodeClickListener) target;
        String label = clipItem.label;
        String text = clipItem.text;
        int which;
        // Maps the item's label to a case index, and an unknown label gives -1 so the item is
        // dropped. A null label would throw here, since a switch on a `String` calls `hashCode()`.
        switch (label) {
            case "checksum_clipboard_dialog":
                which = 0;
                break;
            case "referer_clipboard_dialog":
                which = 1;
                break;
            case "url_clipboard_dialog":
                which = 2;
                break;
            default:
                which = -1;
                break;
        }
        switch (which) {
            case 0:
                //checksum
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                DownloadParams clipboardCredentialFields = downloadFragment.presenter.params;
                clipboardCredentialFields.checksum = text;
                // Each field change is followed by `notifyPropertyChanged` with its own id (2, 19
                // and 29 in this method), so listeners of the params object learn which value
                // changed.
                clipboardCredentialFields.notifyPropertyChanged(2);
                return;
            case 1:
                //referer
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                DownloadParams clipboardCredentialFields2 = downloadFragment.presenter.params;
                clipboardCredentialFields2.referer = text;
                clipboardCredentialFields2.notifyPropertyChanged(19);
                return;
            case 2:
                //url
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                DownloadParams clipboardCredentialFields3 = downloadFragment.presenter.params;
                clipboardCredentialFields3.url = text;
                clipboardCredentialFields3.notifyPropertyChanged(29);
                // The url has just been set from non-empty text, so this passes, and whether a
                // connection starts depends only on the preference below.
                if (!TextUtils.isEmpty(downloadFragment.presenter.params.url)) {
                    AppSettings appSettings = downloadFragment.presenter.settings;
                    // The auto-connect preference defaults to true, so a pasted URL starts
                    // connecting unless the user disabled it.
                    boolean autoConnect = appSettings.prefs.getBoolean(appSettings.context.getString(R.string.pref_key_auto_connect), true);
                    if (autoConnect) {
                        downloadFragment.connect();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void doConsumeOnLooper(Object o) {
        TextInputDialog.Event dialogResult = (TextInputDialog.Event) o;
        DownloadsFragment castController = (DownloadsFragment) target;
        // Events without a tag, with another tag, or arriving while no delete dialog is held are
        // ignored.
        if (dialogResult.tag != null) {
            if (dialogResult.tag.equals("delete_download_dialog") && castController.deleteDialog != null) {
                if (dialogResult.event == TextInputDialog.Action.POSITIVE_BUTTON_CLICKED) {
                    Dialog dialog = castController.deleteDialog.getDialog();
                    // Deletion runs only if the dialog still exists and a download is pending.
                    // Either way the pending entry is cleared and the dialog dismissed, so a
                    // repeated click finds nothing to delete.
                    if (!(dialog == null || castController.pendingDelete == null)) {
                        // Sends the single pending id as a one-element array, and the state of the
                        // `delete_with_file` checkbox as the second argument.
                        castController.viewModel.downloadController.deleteDownloads(new String[]{castController.pendingDelete.id.toString()}, ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked());
                    }
                    castController.pendingDelete = null;
                    castController.deleteDialog.dismiss();
                } else if (dialogResult.event == TextInputDialog.Action.NEGATIVE_BUTTON_CLICKED) {
                    castController.pendingDelete = null;
                    castController.deleteDialog.dismiss();
                }
            }
        }
    }
}
