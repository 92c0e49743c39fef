package app.splash.listeners;

/**
 * The splash binding app.di2.ReceiverProvider builds, a new one on every call. Nothing reads it
 * yet.
 */
public final class SplashListener {
}
