package adapters;

import com.welririo.ateia.data.model.upcoming.Upcoming;

import session.AppSession;

/** The home row of the upcoming titles, by backdrop and title. */
public class UpcomingAdapter extends PosterAdapter<Upcoming> {
    public AppSession session;

    @Override
    protected String titleOf(Upcoming item) {
        return item.getTitle();
    }

    @Override
    protected String imageOf(Upcoming item) {
        return item.getBackdropPath();
    }
}
