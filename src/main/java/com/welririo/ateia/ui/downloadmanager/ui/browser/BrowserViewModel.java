package com.welririo.ateia.ui.downloadmanager.ui.browser;

import android.app.Application;
import android.graphics.Bitmap;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import app.core.RepositoryHelper;
import app.repository.DataRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * State of the download browser: the address in the address bar, how far the page has loaded, and
 * the links picked for download. Bookmarks go through the download manager's repository.
 */
public class BrowserViewModel extends AndroidViewModel {
    /** Text of the address bar; a loaded page puts its URL here. */
    public final ObservableField<String> url = new ObservableField<>("");
    public final MutableLiveData<DownloadFetchState> fetchState = new MutableLiveData<>(DownloadFetchState.UNKNOWN);
    /** Set when the user stopped the page; the finishing page then reports nothing more. */
    public boolean loadingStopped;
    /** Links the page hands to the downloader. */
    public final PublishSubject<DownloadLink> downloadLinks = PublishSubject.create();
    public final DataRepository repository;

    public BrowserViewModel(@NonNull Application application) {
        super(application);
        repository = RepositoryHelper.getDataRepository(application);
    }

    /** How far the page in the browser has loaded. */
    public enum DownloadFetchState {
        UNKNOWN, FETCHING, PAGE_FINISHED;

        private int progress;

        /** Percentage loaded; it only moves while FETCHING. */
        public int progress() {
            return progress;
        }
    }

    /** A link picked for download. */
    public static final class DownloadLink {
        public final String url;

        public DownloadLink(String url) {
            this.url = url;
        }
    }

    /**
     * Loads the address bar's text as a URL; text without a scheme gets http:// (and www. when it
     * is a bare name).
     */
    public void loadUrl(WebView webView) {
        String text = url.get();
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        text = text.trim();
        String address = URLUtil.isNetworkUrl(text) || URLUtil.isFileUrl(text) ? text : URLUtil.guessUrl(text);
        loadingStopped = false;
        url.set(address);
        webView.loadUrl(address);
    }

    /** Follows the page's loading in fetchState and url; download links go to downloadLinks. */
    public void attach(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                loadingStopped = false;
                url.set(pageUrl);
                setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (!loadingStopped) {
                    url.set(pageUrl);
                    fetchState.setValue(DownloadFetchState.PAGE_FINISHED);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!loadingStopped && newProgress < 100) {
                    setProgress(newProgress);
                }
            }
        });
        webView.setDownloadListener((link, userAgent, contentDisposition, mimeType, length) ->
                downloadLinks.onNext(new DownloadLink(link)));
    }

    private void setProgress(int progress) {
        DownloadFetchState.FETCHING.progress = progress;
        fetchState.setValue(DownloadFetchState.FETCHING);
    }

    /** Saves the shown page as a bookmark under the given title, now. */
    public Single<BrowserBookmark> addBookmark(String title) {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = url.get() == null ? "" : url.get();
        bookmark.name = title == null || title.isEmpty() ? bookmark.url : title;
        bookmark.dateAdded = System.currentTimeMillis();
        return repository.db.bookmarkDao().addBookmark(bookmark).map(id -> bookmark);
    }

    /** The bookmark of the shown page, or an error when it has none. */
    public Single<BrowserBookmark> getBookmark() {
        String current = url.get();
        return repository.db.bookmarkDao().getAllBookmarks().firstOrError().map(list -> {
            for (BrowserBookmark bookmark : list) {
                if (bookmark.url.equals(current)) {
                    return bookmark;
                }
            }
            throw new IllegalStateException("no bookmark for " + current);
        });
    }

    /** Whether the shown page is bookmarked. */
    public Single<Boolean> isBookmarked() {
        String current = url.get();
        return repository.db.bookmarkDao().getAllBookmarks().firstOrError().map((List<BrowserBookmark> list) -> {
            for (BrowserBookmark bookmark : list) {
                if (bookmark.url.equals(current)) {
                    return true;
                }
            }
            return false;
        });
    }
}
