/*
 * Receives the result of a multiple-permission request and reports the storage and notification
 * outcomes to the listener separately. Storage is reported only when it was part of the request,
 * together with whether a rationale should now be shown. Below API 33 the notification result is
 * always reported as granted; from API 33 it is reported only when POST_NOTIFICATIONS was in the
 * request.
 */
package app.clipboard;

import android.Manifest;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.welririo.ateia.R;

import java.util.Map;

import app.settings.AppSettings;

/**
 * Callback final para lidar com o resultado da permissão.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
	public final NotificationPermissionHelper helper;
	public final NotificationPermissionHelper.PermissionListener listener;
	public final ComponentActivity activity;

	public PermissionResultCallback(final NotificationPermissionHelper helper, final NotificationPermissionHelper.PermissionListener listener, final ComponentActivity activity){
		this.helper = helper;
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(final Map<String, Boolean> result){
		// A null entry means the permission was not part of this request.
		final var storageGranted = result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		final var notificationGranted = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? result.get(Manifest.permission.POST_NOTIFICATIONS) 
														: Boolean.TRUE;
		// A verificação de notificação só é necessária na API 33+
		if(storageGranted != null){
			// Unboxing happens only after the null check, which keeps a missing key from causing a
			// NullPointerException.
			final boolean isGranted = storageGranted;
			// Checked after the result is known; a denial paired with false usually means the user
			// chose not to be asked again.
			final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			listener.onStorageResult(isGranted, showRationale);
		}
		if(notificationGranted != null){
			final boolean isGranted = notificationGranted;
			final AppSettings settings = helper.preferences;
			final String key = settings.context.getString(R.string.pref_key_ask_notification_permission);
			settings.prefs.getBoolean(key, true);
			// Reported after storage, so a listener handling both sees them in that order.
			listener.onNotificationResult(isGranted);
		}
	}
}
