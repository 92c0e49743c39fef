package app.ads;

/**
 * The app-wide ads binding of the graph. Nothing reads it yet; the ad networks are set up by the
 * Application from the settings.
 */
public final class AdHolder {
}
