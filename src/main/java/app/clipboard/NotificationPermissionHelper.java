package app.clipboard;

import android.content.Context;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.j0_2;

import com.welririo.ateia.R;

import app.core.RepositoryHelper;
import app.settings.AppSettings;

/**
 * Requests permissions through a launcher registered at construction, and stores whether to ask
 * again about notifications.
 */
public final class NotificationPermissionHelper {
	public final Context context;
	public final AppSettings preferences;
	public final ActivityResultLauncher<String[]> permissionLauncher;

	/**
	 * Construtor do helper.
	 *
	 * @param activity A ComponentActivity necessária para registrar o launcher.
	 * @param callback Interface para notificar o resultado.
	 */
	public NotificationPermissionHelper(@NonNull final ComponentActivity activity, @NonNull final PermissionListener callback){
		// The helper keeps the application context rather than the activity.
		this.context = activity.getApplicationContext();
		this.preferences = RepositoryHelper.getSettings(context);
		// registerForActivityResult must run before the activity reaches STARTED, otherwise it
		// throws IllegalStateException, so build this helper early.
		this.permissionLauncher = activity.registerForActivityResult(
			new ActivityResultContracts.RequestMultiplePermissions(),
			new PermissionResultCallback(this, callback, activity)
		);
	}

	/**
	 * Atualiza a preferência que indica se devemos perguntar sobre a permissão de notificação (apenas API 33+).
	 *
	 * @param allowed true para deixar de perguntar; false para voltar a perguntar.
	 */
	public final void updateNotificationPreference(final boolean allowed){
		// Below API 33 the stored preference is left unchanged.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			final var editor = preferences.prefs.edit();
			// The value is negated: allowed true passes false for the ask-permission key, so the
			// app stops asking.
			j0_2.f(
				preferences.context,
				R.string.pref_key_ask_notification_permission,
				editor,
				!allowed
			);
		}
	}

	/**
	 * Interface Listener para comunicar o resultado da permissão.
	 */
	public interface PermissionListener {
		/**
		 * Chamado quando o resultado da permissão de armazenamento é retornado.
		 *
		 * @param isGranted true se a permissão foi concedida.
		 * @param shouldShowRationale true se deve mostrar a explicação da permissão.
		 */
		void onStorageResult(final boolean isGranted, final boolean shouldShowRationale);

		/**
		 * Chamado quando o resultado da permissão de notificação é retornado
		 * (abaixo da API 33 é sempre considerada concedida).
		 *
		 * @param isGranted true se a permissão foi concedida.
		 */
		void onNotificationResult(final boolean isGranted);
	}
}
