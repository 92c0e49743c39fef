package app.di;

import parser.JsonTracker;

/** Holds the JSON body factory the resolver's requests share, made on first use. */
public final class SearchFilterFactory {
    public static JsonTracker tracker;

    private SearchFilterFactory() {
    }
}
