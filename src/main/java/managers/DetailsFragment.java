package managers;

/**
 * The details helper the app graph hands to the series details screen (its mainRepository). The
 * screen keeps it for the graph's sake and calls nothing on it.
 */
public class DetailsFragment {
}
