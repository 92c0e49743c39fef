package app.player;

/** What a quality lookup reports back to; CallbackHolder carries the resolver's callback as one. */
public interface SelectionCallback {
}
