/*
 * Keeps one DownloadClient per name from EpisodeClickHandler.resolveName, creating it on first
 * request under a class-wide lock so concurrent callers share one instance.
 */
package app.http;

import java.util.HashMap;

public final class ClientRegistry {
	public static final HashMap clients = new HashMap();

	public static DownloadClient getClient() {
		DownloadClient client;

		synchronized (ClientRegistry.class) {
			String key = EpisodeClickHandler.resolveName(null);
			HashMap registry = clients;
			client = (DownloadClient) registry.get(key);

			if (client == null) {
				client = new DownloadClient(key);
				registry.put(key, client);
			}
		}

		return client;
	}
}
