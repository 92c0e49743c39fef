package ui.favorites;

/**
 * The favourite movies grid as the decorated home layout shows it: the same list as FavoritesFragment.
 * The injector sets the same fields as for FavoritesFragment.
 */
public class FavoritesDecorFragment extends FavoritesFragment {
}
