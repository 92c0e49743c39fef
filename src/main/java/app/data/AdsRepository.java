package app.data;

/**
 * The ads repository the episodes list is handed with its other services (EpisodesAdapter's
 * adManager). The adapter keeps it and calls nothing on it.
 */
public class AdsRepository {
}
