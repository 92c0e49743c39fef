package providers;

/** Gives a value when asked (the maximum fling velocity of a view, for one). */
public interface ValueProvider {
    Object get();
}
