package app.session;

/**
 * Launch state the splash screen is given by injection. The first commit reads nothing from it yet.
 */
public class LaunchState {
}
