package app.input;

/**
 * A candidate state that DispatchFunction1 keeps only when it can be targeted and lies in range.
 */
public interface ValueState {

    boolean isTargetable();

    boolean isInRange();
}
