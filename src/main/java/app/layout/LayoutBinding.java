package app.layout;

/**
 * The layout configuration the graph gives the start screen (ApplicationComponent
 * .provideApplicationConfig). It carries nothing the screen reads yet.
 */
public class LayoutBinding {
}
