/*
 * A callback that implements both the RxJava 3 and RxJava 2 Consumer interfaces plus two further
 * supplier-style interfaces. accept dispatches on kind. Kind 0 renders a SearchResponse into
 * DiscoverFragment, switching between the results view and the no-results view. Any other kind
 * shares a BrowserBookmarksActivity's list of URLs through a system chooser.
 */
package com.welririo.ateia.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import providers.InstanceSupplier;
import api.models.SearchResponse;
import app.browser.BrowserBookmarksActivity;
import session.AppSession;

import com.welririo.ateia.R;
import com.criteo.publisher.s_2;

import java.util.List;

public final class SearchResultHandler implements Consumer, io.reactivex.functions.Consumer, s_2.a_2, InstanceSupplier {
    public final int kind;
    public final Object target;

    public SearchResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        // The kind is ignored here, and the target is always cast to s_2. Calling this on an
        // instance built with another target throws ClassCastException.
        return s_2.q1((s_2) this.target);
    }

    @Override
    public void accept(Object value) {
        SearchAdapter searchAdapter;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SearchResponse searchResponse = (SearchResponse) value;
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                // Null results and an empty list are handled alike. Every other section is hidden
                // and only the no-results layout is shown.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    discoverFragment.binding.resultsHeader.setVisibility(View.GONE);
                    discoverFragment.binding.progressBar.setVisibility(View.GONE);
                    discoverFragment.binding.resultsList.setVisibility(View.GONE);
                    discoverFragment.binding.suggestedLayout.setVisibility(View.GONE);
                    discoverFragment.binding.browseLayout.setVisibility(View.GONE);
                    discoverFragment.binding.clearSearch.setVisibility(View.GONE);
                    discoverFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                discoverFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                List results = searchResponse.getResults();
                if (discoverFragment.binding.historyLayout.getVisibility() == 0) {
                    discoverFragment.binding.historyLayout.setVisibility(View.GONE);
                }
                // The header shows the label and the count. For example, 12 results display the
                // search_results string followed by " - 12".
                discoverFragment.binding.resultsCount.setText(discoverFragment.getString(R.string.search_results) + " - " + results.size());
                // The fragment keeps its own reference to the result list in addition to the
                // adapter's.
                discoverFragment.mediaList = results;
                discoverFragment.binding.progressBar.setVisibility(View.GONE);
                discoverFragment.binding.resultsList.setVisibility(View.VISIBLE);
                discoverFragment.binding.suggestedLayout.setVisibility(View.GONE);
                discoverFragment.binding.browseLayout.setVisibility(View.GONE);
                discoverFragment.binding.clearSearch.setVisibility(View.VISIBLE);
                discoverFragment.binding.resultsTitle.setVisibility(View.VISIBLE);
                searchAdapter = discoverFragment.searchAdapter;
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                AppSession appSession = discoverFragment.settingsManager;
                searchAdapter.items = results;
                searchAdapter.context = requireActivity;
                searchAdapter.session = appSession;
                searchAdapter.notifyDataSetChanged();
                discoverFragment.binding.noResultsLayout.setVisibility(View.GONE);
                return;
            default:
                List list = (List) value;
                Context context = (BrowserBookmarksActivity) target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list sends the intent without EXTRA_TEXT. One entry is cast and sent as
                // is. Two or more are joined by the line separator, so ["a", "b"] becomes "a\nb".
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", (String) list.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT", TextUtils.join(System.getProperty("line.separator"), list));
                    }
                }
                // createChooser lets the user pick the receiving app on every share.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                return;
        }
    }
}
