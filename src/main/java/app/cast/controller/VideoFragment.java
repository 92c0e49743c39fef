package app.cast.controller;


/**
 * The video fragment the graph injects through VideoMembersInjector (made by
 * VideoSubcomponentFactory). No screen shows it yet.
 */
public class VideoFragment extends BaseVideoFragment {
}
