package app.cast.controller;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.function.Predicate;

/**
 * The search of the downloads list: the typed query (empty shows every download) and the test a
 * download must pass to stay in the list.
 */
public class SearchFilter {
    public final String query;
    public final Predicate<InfoAndPieces> predicate;

    public SearchFilter(String query, Predicate<InfoAndPieces> predicate) {
        this.query = query;
        this.predicate = predicate;
    }
}
