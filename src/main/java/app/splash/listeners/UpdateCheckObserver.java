/*
 * Receives the parameters response that decides what the splash screen does next. It stores the
 * hash-check and auth flags in preferences, then compares the fixed version 186.0 with the
 * server's version. From there it either continues the splash, at once or after a scheduled delay,
 * or builds a full-size, bottom-aligned update dialog wired to UpdateButtonClickListener. A failed
 * request continues the splash with no update check.
 */
package app.splash.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.view.Gravity;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.binding.UpdateDialogBinding;
import app.player.dialogs.MultiDismissClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.ex_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.session.PreferenceHolder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import version.VersionNumber;
import api.models.ParamsResponse;

public final class UpdateCheckObserver implements Observer {
	public final SplashActivity activity;

	public UpdateCheckObserver(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(Throwable error) {
		// A failed request is not fatal: the splash goes on just as it does when no update is
		// needed.
		SplashActivity.proceedAfterSplash(this.activity);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
	}

	@Override
	public final void onNext(Object p0) {
		ParamsResponse response = (ParamsResponse) p0;
		SplashActivity activity = this.activity;
		PreferenceHolder preferenceHolder = activity.settingsStore;

		// getClass throws NullPointerException if the holder is null, failing before any flag is
		// written.
		preferenceHolder.getClass();
		boolean hashCheckEnabled = response.isHashCheckEnabled();
		SharedPreferences.Editor editor = preferenceHolder.editor;
		// Each flag gets its own commit, which writes synchronously on the calling thread.
		editor.putBoolean("ENABLE_API_CHECK_HASH_256", hashCheckEnabled).commit();

		editor.putBoolean("ENABLE_API_AUTH",
				response.isAuthEnabled()).commit();

		VersionNumber currentVersion = new VersionNumber("186.0");
		VersionNumber newVersion = new VersionNumber(response.getVersion());
		// An update counts as available only when 186.0 compares below the server's version.
		boolean isUpdateAvailable = currentVersion.compareTo(newVersion) < 0;
		// The dialog appears only when updates are enabled and a newer version exists; if either
		// is missing, the splash moves on.
		if (!response.isUpdateEnabled() || !isUpdateAvailable) {
			// A destroyed splash has shut its scheduler down; it goes on at once, as the delayed step would.
			if (response.isDelayEnabled() && !activity.scheduler.isShutdown()) {
				ex_2 delayTask = new ex_2(this, 8);
				ScheduledExecutorService scheduler = activity.scheduler;
				// The wait is the activity's delayMillis, read when this response arrives.
				long delay = activity.delayMillis;
				scheduler.schedule(delayTask, delay, TimeUnit.MILLISECONDS);
			} else {
				SplashActivity.proceedAfterSplash(activity);
			}
		} else {
			LayoutInflater inflater = activity.getLayoutInflater();
			UpdateDialogBinding binding = 
					(UpdateDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_update_alert, null, false, null);

			Dialog dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(binding.getRoot());

			int forceUpdate = activity.appConfig.getSettings().getForceUpdate();
			// forceUpdate 0 lets the back key cancel the dialog; any other value makes it
			// uncancelable.
			dialog.setCancelable(forceUpdate == 0);

			Window window = dialog.getWindow();
			WindowManager.LayoutParams windowLayout = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
			com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, windowLayout);

			// Bottom gravity with full width and height; these values reach the window through
			// setAttributes after show.
			windowLayout.gravity = Gravity.BOTTOM;
			windowLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
			windowLayout.height = WindowManager.LayoutParams.MATCH_PARENT;

			// Progress views start hidden; DownloadProgressListener.onStart reveals them when a
			// download begins.
			binding.progressView.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.GONE);
			binding.progressText.setVisibility(View.GONE);

			UpdateButtonClickListener updateButtonClickListener = 
					new UpdateButtonClickListener(activity, binding);
			binding.updateButton.setOnClickListener(updateButtonClickListener);

			int forceUpdate2 = activity.appConfig.getSettings().getForceUpdate();
			ImageView closeDialog = binding.closeButton;
			// Only forceUpdate 1 hides the close button; every other value leaves it visible.
			if (forceUpdate2 == 1) {
				closeDialog.setVisibility(View.GONE);
			}

			closeDialog.setOnClickListener(new MultiDismissClickListener(dialog,7));
			// An optional update, closed or cancelled, lets the start go on to the next screen.
			dialog.setOnDismissListener(shown -> SplashActivity.proceedAfterSplash(activity));

			String updateTitle = activity.appConfig.getSettings().getUpdateTitle();
			TextView updateTitleView = binding.titleText;
			updateTitleView.setText(updateTitle);

			String updateText = activity.appConfig.getSettings().getUpdateMessage();
			TextView updateTextView = binding.messageText;
			updateTextView.setText(updateText);

			dialog.show();

			Window window2 = dialog.getWindow();
			// Attributes are set after show, once the dialog's window holds its content, applying
			// the layout built above.
			window2.setAttributes(windowLayout);
		}
	}
}
