/*
 * Shows an update download's progress in the update dialog and hands the finished APK to the
 * system package installer. UpdateButtonClickListener passes it to the downloader together with
 * the dialog's binding. onStart swaps the dialog's buttons for the progress views. onProgress
 * fills in the text and the bar. onComplete launches the install and finishes the activity's task
 * stack.
 */
package app.splash.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.view.View;

import androidx.core.content.FileProvider;

import app.binding.UpdateDialogBinding;
import app.listeners.AppUtils;

import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.bw_2;

import timber.log.Timber;

import java.io.File;

import download.DownloadListener;

public final class DownloadProgressListener extends DownloadListener {
	public final SplashActivity activity;
	public final UpdateDialogBinding binding;

	public DownloadProgressListener(SplashActivity activity, UpdateDialogBinding binding) {
		this.activity = activity;
		this.binding = binding;
	}

	@SuppressLint({"SetTextI18n"})
	@Override
	public final void onProgress(String url, long progress, long total, long timeTaken) {
		UpdateDialogBinding binding = this.binding;
		TextView textView = binding.progressText;
		// Elapsed time is shown in whole seconds by integer division, so a timeTaken of 2500
		// prints 2s.
		textView.setText("Downloaded:" + AppUtils.formatBytes(progress) + " Total Time :" + timeTaken / 1000 + "s");
		// Float division gives the fraction done: 512 of 2048 bytes is 0.25, set as 25 on the bar.
		// A total of zero gives NaN or Infinity, which the int cast turns into 0 or
		// Integer.MAX_VALUE.
		float progressRatio = (float) progress / (float) total;

		binding.progressBar.setProgress((int) (progressRatio * 100.0F));
		String logMessage = bw_2.e(new StringBuilder(" progress:").append(progress), " url:", url);
		Timber.d(logMessage, new Object[0]);
	}

	@SuppressLint({"SetTextI18n"})
	@Override
	public final void onComplete(Uri fileUri) {
		UpdateDialogBinding binding = this.binding;
		TextView textView = binding.progressText;
		textView.setText("Completed");
		binding.progressBar.setProgress(100);

		Intent installIntent = new Intent("android.intent.action.VIEW");
		installIntent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.addFlags(1);

		// The file path is turned into a content Uri through FileProvider; getUriForFile throws
		// IllegalArgumentException if the authority is not declared or the file lies outside its
		// configured paths.
		File apkFile = new File(fileUri.getPath());
		String authority = "com.welririo.ateia.provider";
		Context context = activity;
		Uri apkUri = FileProvider.getUriForFile(context, authority, apkFile);
		installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

		SplashActivity activity = this.activity;
		activity.startActivity(installIntent);
		// finishAffinity closes this activity and the ones beneath it in the task that share its
		// affinity, leaving only the installer in front.
		activity.finishAffinity();
	}

	/**
	 * Called as a download begins: hides buttonLayout and reveals the progress and status views
	 * that UpdateCheckObserver hid when it built the dialog.
	 */
	@Override
	public final void onStart() {
		UpdateDialogBinding binding = this.binding;
		TextView textView2 = binding.progressText;
		textView2.setVisibility(View.VISIBLE);
		binding.buttonLayout.setVisibility(View.GONE);
		binding.progressView.setVisibility(View.VISIBLE);
		TextView textView = binding.statusText;
		textView.setVisibility(View.VISIBLE);
	}
}
