package seriesui;

import com.welririo.ateia.data.local.entity.Series;

import repository.ApiClient;

/**
 * A series shown in a section of the series screens, with the client that stores it. Its rows
 * (Holder) remove the series from the local list through that client.
 */
public class SeriesSection {
    public final ApiClient apiClient;
    public Series series;

    public SeriesSection(ApiClient apiClient, Series series) {
        this.apiClient = apiClient;
        this.series = series;
    }

    /** A row of a section; this$0 is the section it belongs to. */
    public static class Holder {
        public final SeriesSection this$0;

        public Holder(SeriesSection section) {
            this.this$0 = section;
        }
    }
}
