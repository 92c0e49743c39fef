package ui.favorites;

/**
 * The favourite movies grid as the alternative home layout shows it: the same list as FavoritesFragment.
 * The injector sets the same fields as for FavoritesFragment.
 */
public class FavoritesAltFragment extends FavoritesFragment {
}
