package app.gms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public final class PlayServicesChecker {
    
    /**
     * Verifica se os serviços do Google Play estão disponíveis no dispositivo.
     *
     * @param context O contexto Android.
     * @return {@code true} se a API estiver disponível; {@code false} caso contrário.
     */
    public static boolean isPlayServicesAvailable(@NonNull final Context context){
        // Any code other than SUCCESS counts as unavailable, including states the user could
        // resolve, such as an outdated version.
        final int resultCode = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS) {
            // A API NÃO está disponível.
            // Logamos o código de erro e retornamos False.
            Timber.d("Serviços da API do Google não disponíveis: código de status: %s", resultCode);
            return false;
        }
        // A API ESTÁ disponível.
        return true;
    }
}
