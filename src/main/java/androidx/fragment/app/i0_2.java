package androidx.fragment.app;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * Outlined class-reference step of the screens' view-model lookup: d checks the model class and
 * wraps it, c gives its canonical name (null for local and anonymous classes, which cannot be
 * view models). As a function it turns a selected bookmark row back into a plain bookmark, for
 * the bookmarks screen's delete.
 */
public final class i0_2 implements Function<BrowserBookmarkItem, BrowserBookmark> {
    public final Class<?> modelClass;

    public i0_2() {
        this.modelClass = null;
    }

    private i0_2(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public static i0_2 d(String parameter, Class<?> modelClass, String name, String receiver) {
        if (modelClass == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
        return new i0_2(modelClass);
    }

    public String c() {
        return modelClass.getCanonicalName();
    }

    @Override
    public BrowserBookmark apply(BrowserBookmarkItem item) {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = item.url;
        bookmark.name = item.name;
        bookmark.dateAdded = item.dateAdded;
        return bookmark;
    }
}
