package app.media;

/**
 * The settings source the DI graph hands to the media repository (repository.ApiClient). The
 * repository reads the settings themselves from AppSession, so this holds nothing.
 */
public class SettingsRepository {
}
