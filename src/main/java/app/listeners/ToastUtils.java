package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.welririo.ateia.R;

/**
 * Short toasts for the play, download and payment flows: premium required, no stream, Wi-Fi only,
 * no trailer, and plain messages.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /** A premium title was picked by a user without premium. */
    public static void showPremiumRequired(Context context) {
        show(context, context.getString(R.string.premium_required));
    }

    public static void showSubscriptionRequired(Context context) {
        showPremiumRequired(context);
    }

    /** The premium-required message, for the download flow. */
    public static void showToast(Context context) {
        showPremiumRequired(context);
    }

    public static void showStreamUnavailable(Context context) {
        show(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
    }

    public static void showNoStreamAvailable(Context context) {
        showStreamUnavailable(context);
    }

    public static void showNoStreams(Context context) {
        showStreamUnavailable(context);
    }

    public static void showNoVideos(Context context) {
        showStreamUnavailable(context);
    }

    public static void showUnavailable(Context context) {
        showStreamUnavailable(context);
    }

    public static void showNoTrailer(Context context) {
        show(context, context.getString(R.string.trailer_not_found));
    }

    public static void showTrailerUnavailable(Context context) {
        showNoTrailer(context);
    }

    /** Streaming is limited to Wi-Fi (the "wifi_check" preference) and the device is not on it. */
    public static void showWifiWarning(Context context) {
        show(context, context.getString(R.string.wifi_required));
    }

    public static void showWifiRequired(Context context) {
        showWifiWarning(context);
    }

    public static void showError(Context context) {
        show(context, context.getString(R.string.error));
    }
}
