// Stand-in for a library internal (the player's track selection helper) named by the app's merged
// callback app.callbacks.StreamingCallback; the app never calls it.
package tracks;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class TrackSelectionHelper {
    private TrackSelectionHelper() {
    }

    /** Receives the parameters chosen in the track selection dialog. */
    public interface ParametersListener {
        void setTrackSelectionParameters(TrackSelectionParameters parameters);
    }
}
