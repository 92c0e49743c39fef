package app.media;

/**
 * A title handed to an external player together with its stream (WebCastClickListener): the
 * poster the player shows while it casts.
 */
public class PlayableMedia {
    public String poster;
}
