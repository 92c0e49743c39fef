package adapters;

import repository.AuthRepository;
import app.listeners.AppViewModel;

/** The home row of the latest anime episodes; cards like the latest episodes row. */
public class GenresAdapter extends FeaturedAdapter {
    public AuthRepository authRepository;

    public GenresAdapter(AppViewModel imageLoader) {
        super(imageLoader);
    }
}
