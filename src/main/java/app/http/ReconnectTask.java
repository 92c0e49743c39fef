/*
 * Runnable that calls refresh(false) on its DownloadClient, skipping the call when
 * EpisodeClickHandler.isNullOrEmpty reports true for the client's name.
 */
package app.http;

public final class ReconnectTask implements Runnable {
	public final DownloadClient clientDownloader;

	public ReconnectTask(DownloadClient client) {
		this.clientDownloader = client;
	}

	@Override
	public final void run() {
		DownloadClient client = this.clientDownloader;
		boolean empty = EpisodeClickHandler.isNullOrEmpty(client.name);
		if (!empty) {
			client.refresh(false);
		}
	}
}
