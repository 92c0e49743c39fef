package analytics;

import com.welririo.ateia.data.model.languages.Languages;

import adapters.PosterAdapter;

/** The home row of the content languages, by name. */
public class AnalyticsTracker extends PosterAdapter<Languages> {

    @Override
    protected String titleOf(Languages item) {
        return item.getName();
    }

    @Override
    protected String imageOf(Languages item) {
        return null;
    }
}
