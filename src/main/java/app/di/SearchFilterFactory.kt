/*
 * Builds SearchFilter objects for a FilterTarget through a companion helper that Java can call as
 * a static method, with both flags defaulting to false and no user key. The companion also exposes
 * a mutable tracker as a plain static field that starts null.
 */
package app.di

import app.cast.controller.DownloadListFragment
import java.util.Collections as SetUtils
import events.EventCallback
import filtering.FilterTarget
import keys.FilterKey
import settings.SettingsResponse
import search.SearchFilter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import parser.JsonTracker as Tracker

class SearchFilterFactory : dagger.android.a_2, EventCallback, Observer<Any?> {
    companion object {
        @JvmField
        var tracker: Tracker? = null

        // The filter takes the two flags in reverse order and a fixed mask of 34.
        @JvmStatic
        fun buildSearchFilter(
            fragment: FilterTarget,
            isSeries: Boolean = false,
            isAnime: Boolean = false,
            user: FilterKey? = null
        ): SearchFilter {
            // A non-null user becomes a one-element immutable set from Collections.singleton;
            // without a user the filter gets null, not an empty set.
            return if (user != null) SearchFilter(fragment, isAnime, isSeries, SetUtils.singleton(user), 34)
            else SearchFilter(fragment, isAnime, isSeries, null, 34)
        }
    }

    override fun onCancel() {}
    override fun onDispose() {}
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {}
    override fun a(o: Any?) {
        o as SettingsResponse
    }

    override fun onNext(t: Any) {
        t as DownloadListFragment
    }
}
