package androidx.fragment.app;

import androidx.compose.runtime.Composer;

import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Outlined composer step: remembers a node's key hash and applies it to the node being emitted.
 * As a function of kind 5 it gives a selected bookmark row's URL, for the bookmarks screen's share.
 */
public final class k0_2 implements Function<BrowserBookmarkItem, String> {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(BrowserBookmarkItem item) {
        return item.url;
    }

    /**
     * Stores {@code remembered} in the composer's current slot, then applies {@code value} to the current
     * node through {@code block}.
     */
    public static <T> void d(int remembered, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.<Integer, T>apply(value, block);
    }
}
