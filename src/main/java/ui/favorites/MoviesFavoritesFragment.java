package ui.favorites;

/**
 * The favourite movies page of the favourites tabs: the same grid as FavoritesFragment.
 * The injector sets the same fields as for FavoritesFragment.
 */
public class MoviesFavoritesFragment extends FavoritesFragment {
}
