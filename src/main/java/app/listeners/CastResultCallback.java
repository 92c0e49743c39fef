/*
 * Receives the result of a remote media client request and logs the numeric status code as an
 * error when the request did not succeed. A successful result produces no output.
 */
package app.listeners;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class CastResultCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        // The cast expects only media channel results here; any other Result type throws
        // ClassCastException.
        RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
        if (!mediaChannelResult.getStatus().isSuccess()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Failed to set the style, status code: ");
            sb2.append(mediaChannelResult.getStatus().getStatusCode());
            Log.e("TAG", sb2.toString());
        }
    }
}
