package adapters;

import com.welririo.ateia.data.model.credits.Cast;

/** The home row of popular cast members, by name. */
public class TrendingAdapter extends PosterAdapter<Cast> {

    @Override
    protected String titleOf(Cast item) {
        return item.getName();
    }

    @Override
    protected String imageOf(Cast item) {
        return null;
    }
}
