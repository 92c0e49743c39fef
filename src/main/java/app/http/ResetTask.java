/*
 * Runnable that clears the client's refreshPending flag before calling refresh(false), so the flag
 * already reads false while that refresh runs.
 */
package app.http;

public final class ResetTask implements Runnable {
	public final DownloadClient client;

	public ResetTask(DownloadClient clientDownloader) {
		this.client = clientDownloader;
	}

	@Override
	public final void run() {
		DownloadClient clientDownloader = this.client;
		clientDownloader.refreshPending.set(false);
		clientDownloader.refresh(false);
	}
}
