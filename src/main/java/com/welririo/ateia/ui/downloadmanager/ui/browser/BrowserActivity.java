/*
 * Shows a WebView under an editable address bar, with a menu for bookmarks and sharing. The view
 * model holds the page state: the address text and viewModel.url mirror each other, while
 * fetchState and downloadLinks are observed from onCreate. Bookmark queries run on io threads, and
 * their answers are handled on the main thread. Results from the bookmark editor and the bookmarks
 * list come back through the launchers, and the long-press menu's results come to handleResult.
 * Every Rx subscription is added to disposables, which onDestroy clears.
 */
package com.welririo.ateia.ui.downloadmanager.ui.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welririo.ateia.R;

import java.util.Objects;

import app.binding.DownloadProgressDataBinding;
import app.browser.BrowserBookmarksActivity;
import app.callbacks.BrowserCallback;
import app.callbacks.MultiCallback;
import app.callbacks.SwitchCallback;
import app.clipboard.IntentResultHandler;
import app.ui.callbacks.BookmarkResultCallback;
import app.ui.callbacks.BrowserActivityCallbacks;
import app.ui.callbacks.BrowserFocusListener;
import app.ui.callbacks.BrowserKeyListener;
import app.ui.callbacks.BrowserLongClickListener;
import app.ui.callbacks.CallbackAdapter;
import app.ui.callbacks.DialogClickHandler;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.SearchTextWatcher;
import app.ui.listeners.PermissionBookmarkResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The download browser: an address bar, the page, and a menu to bookmark the page, open the
 * bookmarks or share the address. Links the page downloads, or that are picked from a long-press
 * menu, go to the add-download screen. The address to open first comes as the intent's data.
 */
public class BrowserActivity extends AppCompatActivity implements IntentResultHandler {
    public static final int REQUEST_CODE = 1;

    public BrowserViewModel viewModel;
    public WebView webView;
    public TextInputLayout addressLayout;
    public TextInputEditText addressInput;
    /** Where the snackbars show. */
    public CoordinatorLayout rootLayout;
    public boolean addressFocused;
    /** Whether the shown page is bookmarked, as the menu shows it. */
    public boolean isBookmarked;
    /** The stored answer to "is this page bookmarked", taken into isBookmarked when the menu is built. */
    public Boolean flag;
    public DownloadProgressDataBinding progressBinding;
    /**
     * clear disposes the subscriptions it holds and keeps the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Opens the bookmark editor; its result updates isBookmarked and says what happened. */
    public final ActivityResultLauncher<Intent> bookmarkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new BookmarkResultCallback(this));
    /**
     * This is the same launcher object, so results from adding and from editing both go to
     * BookmarkResultCallback.
     */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher = bookmarkLauncher;
    /** Opens the bookmarks list; a bookmark picked there is loaded. */
    public final ActivityResultLauncher<Intent> bookmarksLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new PermissionBookmarkResultCallback(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views use it.
        setTheme(R.style.AppTheme_Translucent_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);

        rootLayout = findViewById(R.id.browser_root);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar set on the line above is now the action bar, so it exists here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        addressLayout = findViewById(R.id.address_layout);
        addressInput = findViewById(R.id.address_input);
        webView = findViewById(R.id.web_view);

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBinding = new DownloadProgressDataBinding(null, progressBar, progressBar);
        progressBinding.setLifecycleOwner(this);
        progressBinding.setBrowser(viewModel);

        webView.getSettings().setJavaScriptEnabled(true);
        viewModel.attach(webView);
        webView.setOnLongClickListener(new BrowserLongClickListener(this));

        addressLayout.setEndIconOnClickListener(new DialogClickHandler(this, 0));
        // The address field's end icon starts out hidden.
        addressLayout.setEndIconVisible(false);
        addressInput.setOnFocusChangeListener(new BrowserFocusListener(this));
        addressInput.setOnKeyListener(new BrowserKeyListener(this));
        addressInput.addTextChangedListener(new SearchTextWatcher(this));
        // The address bar and viewModel.url follow each other.
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both directions compare before they set, which stops the loop. Example: typing
                // "a" sets url to "a"; the url callback then finds the field already showing "a"
                // and does nothing.
                if (!s.toString().equals(viewModel.url.get())) {
                    viewModel.url.set(s.toString());
                }
            }
        });
        viewModel.url.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String url = viewModel.url.get();
                // A null url leaves the field unchanged. String.valueOf turns a null text into
                // "null", which then differs from any real address.
                if (url != null && !url.equals(String.valueOf(addressInput.getText()))) {
                    addressInput.setText(url);
                }
            }
        });

        // The observer is tied to this activity's lifecycle, so it stops on destroy.
        viewModel.fetchState.observe(this, new LiveDataObserver(this, 0));
        disposables.add(viewModel.downloadLinks.subscribe(new BrowserActivityCallbacks(this)::accept));

        // The intent's address is loaded only on the first creation. After a recreation, the view
        // model that survived keeps the page, and it is not loaded again. With no data, nothing is
        // loaded.
        String start = getIntent().getDataString();
        if (savedInstanceState == null && start != null) {
            viewModel.url.set(start);
            viewModel.loadUrl(webView);
        }
    }

    /** Asks whether the finished page is bookmarked; the answer rebuilds the menu. */
    public void handlePageFinished() {
        // The lookup runs on an io thread, and its answer is handled on the main thread because it
        // changes the menu.
        disposables.add(viewModel.isBookmarked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchCallback(this, 1)::accept, new BrowserCallback(this, 0)::accept));
    }

    /** Back from the bookmarks without a pick: the page's bookmark may have changed there. */
    public void onBookmarksClosed() {
        handlePageFinished();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The stored answer is used once and then cleared. Later menu rebuilds keep the same
        // isBookmarked until a new answer arrives. Example: flag true makes isBookmarked true,
        // which hides Add and shows Edit.
        if (flag != null) {
            isBookmarked = flag;
            flag = null;
        }
        // Exactly one of Add and Edit is visible at a time.
        menu.findItem(R.id.add_bookmark_menu).setVisible(!isBookmarked);
        menu.findItem(R.id.edit_bookmark_menu).setVisible(isBookmarked);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_bookmark_menu) {
            // The bookmark is saved under the page's current title.
            disposables.add(viewModel.addBookmark(webView.getTitle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackAdapter(this)::accept, new MultiCallback(this, 1)));
        } else if (id == R.id.edit_bookmark_menu) {
            disposables.add(viewModel.getBookmark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BrowserCallback(this, 1)::accept, new BrowserCallback(this, 0)::accept));
        } else if (id == R.id.bookmarks_menu) {
            bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
        } else if (id == R.id.share_bookmark_menu) {
            // Shares the address currently in viewModel.url, which may be null.
            share(viewModel.url.get());
        } else if (id == android.R.id.home) {
            finish();
        }
        // Every item, including unknown ids, counts as handled, so super is never called.
        return true;
    }

    /** Results of the long-press link menu: download, share or copy the link. */
    @Override
    public void handleResult(Intent resultData, ResultCode resultCode) {
        String action = resultData == null ? null : resultData.getAction();
        // Results that are not OK, or that carry no data or no action, are ignored.
        if (resultCode != ResultCode.OK || action == null) {
            return;
        }
        String url = resultData.getStringExtra("url");
        switch (action) {
            case "action_download":
                // A picked link takes the same route as links the page itself downloads.
                new BrowserActivityCallbacks(this).accept(new BrowserViewModel.DownloadLink(url));
                break;
            case "action_share":
                share(url);
                break;
            case "action_copy":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                Toast.makeText(this, R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void share(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is the literal text "url".
        intent.putExtra(Intent.EXTRA_SUBJECT, "url");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first, and leaves only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposables ends any bookmark query still running, so its callback cannot reach
        // this destroyed activity.
        super.onDestroy();
        disposables.clear();
    }
}
