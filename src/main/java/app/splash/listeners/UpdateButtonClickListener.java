/*
 * Handles the update dialog's update button. With download mode 1 it downloads the new APK into a
 * local folder and follows progress through DownloadProgressListener. Any other mode opens the
 * update URL in whatever app handles VIEW intents, or a string resource instead when that URL is
 * null or empty.
 */
package app.splash.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.binding.UpdateDialogBinding;

import ads.AdsDialogHandler;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.splash.SplashActivity;

import java.io.File;

import download.DownloadRequestBuilder;
import download.DownloadRequestConfig;
import download.Downloader;

public final class UpdateButtonClickListener implements View.OnClickListener {
	public final SplashActivity activity;
	public final UpdateDialogBinding binding;

	public UpdateButtonClickListener(SplashActivity activity, UpdateDialogBinding binding) {
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view) {
		int autoDownload = this.activity.appConfig.getSettings().getDownloadMode();

		// Only mode 1 downloads inside the app; every other value, including 0, takes the
		// VIEW-intent branch.
		if (autoDownload == 1) {
			String rawName = this.activity.appConfig.getSettings().getAppName();
			// Whitespace is stripped from the version name only, not from the app name: name "App"
			// and version "2. 1" give "App2.1", so the file becomes App2.1.apk.
			String safeName = rawName + this.activity.appConfig.getSettings().getLatestVersionName().replaceAll("\\s+", "");

			String fileName = safeName + ".apk";
			SplashActivity activity = this.activity;
			DownloadRequestBuilder fileDownloader = Downloader.with(activity);

			// Target folder comes from the stored "cache" preference, falling back to the public Downloads folder
			fileDownloader.setFile(new File(
					activity.preferences.getString("cache", 
							String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));

			DownloadRequestConfig downloadRequestConfig = fileDownloader.config;
			// The config is filled in completely before start is called, because start receives
			// only the listener.
			downloadRequestConfig.overwrite = true;
			downloadRequestConfig.showNotification = false;
			downloadRequestConfig.handler = new AdsDialogHandler();

			String downloadUrl = this.activity.appConfig.getSettings().getUpdateUrl();

			fileDownloader.config.url = downloadUrl;

			// The listener gets this dialog's binding, so its callbacks update the same dialog the
			// click came from.
			DownloadProgressListener downloadListener = new DownloadProgressListener(this.activity, this.binding);
			fileDownloader.start(downloadListener);
		} else {
			String downloadUrl = this.activity.appConfig.getSettings().getUpdateUrl();

			// A null or empty update URL falls back to the welririo string resource, so the button
			// still opens a page.
			if (downloadUrl == null || downloadUrl.isEmpty()) {
				SplashActivity splashActivity = this.activity;
				String defaultUrl = splashActivity.getString(R.string.welririo);
				splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(defaultUrl)));
			} else {
				String settingsUrl = this.activity.appConfig.getSettings().getUpdateUrl();
				this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsUrl)));
			}
		}
	}
}
