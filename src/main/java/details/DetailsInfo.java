package details;

import androidx.databinding.BaseObservable;

/**
 * What the download details screen shows of a file's checksum: the SHA-256 hash once it is
 * computed and the state of that computation. Observable, so the screen updates as they change
 * (property ids 23 for the hash, 24 for the state).
 */
public class DetailsInfo extends BaseObservable {

    /** The state of the hash computation. */
    public enum HashState {
        UNKNOWN,
        CALCULATING,
        CALCULATED
    }

    public String sha256Hash;
    public HashState hashState = HashState.UNKNOWN;
}
