package hosts;

/**
 * An activity that a broadcast receiver reports to while it is registered; the receiver keeps it
 * in a field and casts it to the screen it knows (NetworkChangeReceiver: the main screen).
 */
public interface ActivityHost {
}
