package links;

import managers.NetworkStatus;
import session.AppSession;
import streams.StreamLink;

/**
 * A list of stream links a user picks from. A tap is let through for premium accounts (after its
 * controller is reset) and, for the others, only when the settings' stream mode is 0;
 * what a pick then does is up to the list.
 */
public abstract class LinkSelector {

    /** What the list resets before a premium pick. */
    public interface Controller {
        void reset();
    }

    public NetworkStatus networkStatus;
    public AppSession appSession;
    public Controller controller;

    /** Plays or opens the picked link. */
    public abstract void select(StreamLink link);
}
