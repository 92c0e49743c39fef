package app.ui.listeners;

/**
 * The user-agent list of the add-download dialog, as its rows' delete button reads it
 * (ClickActionListener mode 0): the listener that stands for the dialog, or null when no dialog
 * listens, in which case clicks are ignored.
 */
public class UserAgentAdapter {
    public Listener listener;

    /** Stands for the add-download dialog the list belongs to. */
    public interface Listener {
    }
}
