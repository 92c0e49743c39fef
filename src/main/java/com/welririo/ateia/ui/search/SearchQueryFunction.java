/*
 * An RxJava Function that maps each query string to the search API call and runs it on the io
 * scheduler. Queries of three or more characters are first recorded in the suggestion adapter's
 * search history. The history is read, updated and written back to SharedPreferences as JSON.
 */
package com.welririo.ateia.ui.search;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.welririo.ateia.ui.viewmodels.SearchViewModel;
import com.google.gson.GsonBuilder;

import java.util.List;

public final class SearchQueryFunction implements Function {
    public final DiscoverFragment fragment;

    public SearchQueryFunction(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        String query = (String) value;
        DiscoverFragment discoverFragment = this.fragment;
        // Queries shorter than 3 characters are still searched but never saved to history.
        if (query.length() >= 3) {
            AdapterSuggestionSearch adapterSuggestionSearch = discoverFragment.suggestionAdapter;
            List<String> list;
            AdapterSuggestionSearch.SearchObject searchObject = adapterSuggestionSearch.new SearchObject(list = adapterSuggestionSearch.loadHistory());
            // The query is first removed and then appended, so a repeat moves to the end instead
            // of appearing twice. The list is then capped at 8 by dropping index 0. Example: 8
            // entries plus the new "dune" makes 9, and the oldest is removed, leaving 8.
            if (list.contains(query)) {
                list.remove(query);
            }
            list.add(query);
            if (list.size() > 8) {
                list.remove(0);
            }
            String json = new GsonBuilder().registerTypeAdapter(AdapterSuggestionSearch.SearchObject.class, new SearchObjectDeserializer(adapterSuggestionSearch)).create().toJson(searchObject, AdapterSuggestionSearch.SearchObject.class);
            // apply() writes the preferences asynchronously, so the search call below does not
            // wait for it.
            adapterSuggestionSearch.prefs.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
        }
        SearchViewModel searchViewModel = discoverFragment.searchViewModel;
        String apiKey = discoverFragment.settingsManager.getSettings().apiKey;
        return searchViewModel.repository.apiService.search(query, apiKey).subscribeOn(Schedulers.io());
    }
}
