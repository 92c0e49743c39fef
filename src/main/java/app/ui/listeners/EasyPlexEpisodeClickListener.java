package app.ui.listeners;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.clipboard.ClipboardDialogFragment;
import app.clipboard.PermissionDeniedDialog;
import app.clipboard.TextInputDialog;
import databinding.DialogAddDownloadBinding;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The add-download dialog, opened with the values of an AddInitParams under "init_params": the user
 * fetches the link (its file name and size), may change the name, folder and connections, then adds
 * the download. Its buttons are connect (positive), add (negative) and cancel (neutral); their
 * listeners are set once the dialog shows (DialogShowListener).
 */
public class EasyPlexEpisodeClickListener extends DialogFragment {
    public AppCompatActivity activity;
    /** The dialog's model, under both names the listeners read it by. */
    public DownloadPresenter viewModel;
    public DownloadPresenter presenter;
    public DialogAddDownloadBinding binding;
    public AlertDialog alertDialog;
    /** The text input dialog shown over this one (the user agent to add). */
    public TextInputDialog dialog;
    public PermissionDeniedDialog permissionDeniedDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The subscription to the texts picked in the clipboard dialog. */
    public io.reactivex.rxjava3.disposables.Disposable clipboardItems;
    /** Picks the folder the file is saved in. */
    public final ActivityResultLauncher<Uri> downloadHelper =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new UriBookmarkResultCallback(this, 0));
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionBookmarkResultCallback(this, 0));

    public static EasyPlexEpisodeClickListener newInstance(AddInitParams initParams) {
        EasyPlexEpisodeClickListener fragment = new EasyPlexEpisodeClickListener();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        viewModel = new ViewModelProvider(this).get(DownloadPresenter.class);
        presenter = viewModel;
        if (savedInstanceState == null && getArguments() != null) {
            viewModel.init(getArguments().getParcelable("init_params"));
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_download, null);
        binding = new DialogAddDownloadBinding(null, view);
        DownloadParams params = viewModel.params;
        binding.url.setText(params.url);
        binding.name.setText(params.fileName);
        binding.inputField.setText(String.valueOf(params.numPieces));
        binding.url.addTextChangedListener(new Watcher(0));
        binding.name.addTextChangedListener(new Watcher(1));
        binding.inputField.addTextChangedListener(new Watcher(2));
        binding.clipboardButton.setOnClickListener(new ExpandToggleClickListener(this, 0));
        // A text picked in the clipboard dialog (its tag names the field) goes to the params, and the link field shows it.
        clipboardItems = new ViewModelProvider(activity).get(ClipboardDialogFragment.ClipboardViewModel.class).items
                .subscribe(item -> {
                    new MultiCallback(this, 0).accept(item);
                    binding.url.setText(viewModel.params.url);
                });
        binding.fetchButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.folderChooserButton.setOnClickListener(new RecommendClickListener(this, 0));
        binding.expansionHeader.setOnClickListener(new SwitchClickListener(this, 0));
        binding.inputField.setOnFocusChangeListener(new SwitchFocusListener(this, 0));
        view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(this));

        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download_title)
                .setView(view)
                .setPositiveButton(R.string.add_download_fetch, null)
                .setNegativeButton(R.string.download, null)
                .setNeutralButton(R.string.cancel, null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this));
        return alertDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (clipboardItems != null) {
            clipboardItems.dispose();
        }
    }

    /** A link is needed; without one the link field shows the error and nothing starts. */
    public boolean validateInput() {
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.layoutUrl.setErrorEnabled(true);
            binding.layoutUrl.setError(getString(R.string.add_download_error_invalid_url));
            binding.layoutUrl.requestFocus();
            return false;
        }
        binding.layoutUrl.setErrorEnabled(false);
        binding.layoutUrl.setError(null);
        return true;
    }

    /** The fetch ended: the progress goes, the file's details (with the fetched name) show. */
    public void hideProgress() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.fetchButton.setEnabled(true);
        if (!TextUtils.equals(binding.name.getText(), viewModel.params.fileName)) {
            binding.name.setText(viewModel.params.fileName);
        }
    }

    /** Fetches the link's details when there is a link. */
    public void autoConnect() {
        if (validateInput()) {
            viewModel.fetchLink();
        }
    }

    public void connect() {
        autoConnect();
    }

    /** The clipboard's texts, to fill the link (tag "url_clipboard_dialog"). */
    public void showUrlDialog(String tag) {
        showClipboardDialog(tag);
    }

    /** The clipboard's texts, to fill the referer (tag "referer_clipboard_dialog"). */
    public void showRefererDialog(String tag) {
        showClipboardDialog(tag);
    }

    private void showClipboardDialog(String tag) {
        if (isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            new ClipboardDialogFragment().show(getChildFragmentManager(), tag);
        }
    }

    /** An empty link field takes an http(s) link found in the clipboard. */
    public void checkClipboard() {
        if (activity == null || !TextUtils.isEmpty(viewModel.params.url)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (text != null && (text.toString().startsWith("http://") || text.toString().startsWith("https://"))) {
            binding.url.setText(text);
        }
    }

    /** Copies what is typed into the params: the link (0), the file name (1), the connections (2). */
    final class Watcher implements TextWatcher {
        final int field;

        Watcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            DownloadParams params = viewModel.params;
            String text = s.toString();
            if (field == 0) {
                params.url = text;
            } else if (field == 1) {
                params.fileName = text;
            } else if (!text.isEmpty()) {
                try {
                    params.numPieces = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Not a number: the last valid count stays.
                }
            }
        }
    }
}
