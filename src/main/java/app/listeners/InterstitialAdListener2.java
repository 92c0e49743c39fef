/*
 * Groups three independent pieces: interstitial callbacks that use the shared AppUtils counter, a
 * pair of 32-bit little-endian helpers that undo each other, and a range helper that works on
 * packed start/end longs. None of the static helpers touch listener state. Only the ready and
 * opened callbacks act; the rest are empty.
 */
package app.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import ranges.RangePacking;
import text.TextRangeValues;

/**
 * Listener for interstitial ad callbacks.
 * Shows the interstitial as soon as it is ready and resets the ad counter when it opens.
 * Also holds little-endian int helpers and a text range helper.
 */
public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {

    /**
     * Writes the lowest byte first, so 0x12345678 at offset 0 becomes 78 56 34 12; the array needs
     * offset + 4 bytes, otherwise it throws after writing the earlier bytes.
     */
    public static void writeIntLittleEndian(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Masks each byte with 0xff to undo sign extension before shifting, so 78 56 34 12 reads back
     * as 0x12345678 and FF FF FF FF as -1.
     */
    public static int readIntLittleEndian(int offset, byte[] bytes) {
        int lowest = bytes[offset] & 0xff;
        int lower = (bytes[offset + 1] & 0xff) << 8 | lowest | (bytes[offset + 2] & 0xff) << 16;
        return (bytes[offset + 3] & 0xff) << 24 | lower;
    }

    // Returns the range adjusted for the removal of the deleted range.
    public static final long updateRangeAfterDelete(long range, long deleted) {
        int start = TextRangeValues.getStart(range);
        int end = TextRangeValues.getEnd(range);
        int length;
        // The ranges overlap when each starts before the other ends.
        if (TextRangeValues.getStart(deleted) < TextRangeValues.getEnd(range) && TextRangeValues.getStart(range) < TextRangeValues.getEnd(deleted)) {
            // The deletion covers the whole range, so the range collapses to the deletion start;
            // range 3..5 with 2..8 deleted becomes 2..2.
            if (TextRangeValues.getStart(deleted) <= TextRangeValues.getStart(range) && TextRangeValues.getEnd(range) <= TextRangeValues.getEnd(deleted)) {
                start = TextRangeValues.getStart(deleted);
                end = start;
            } else if (TextRangeValues.getStart(range) <= TextRangeValues.getStart(deleted) && TextRangeValues.getEnd(deleted) <= TextRangeValues.getEnd(range)) {
                // The deletion lies inside the range, so only the end moves back; range 2..10 with
                // 4..7 (length 3) deleted becomes 2..7.
                length = TextRangeValues.getLength(deleted);
                end -= length;
            } else {
                int deletedStart = TextRangeValues.getStart(deleted);
                // Partial overlap at the tail cuts the end to the deletion start (range 2..6 with
                // 4..9 deleted gives 2..4); overlap at the head moves the start to the deletion
                // start and shrinks the end by its length (range 4..10 with 2..6 of length 4 gives
                // 2..6).
                if (start >= TextRangeValues.getEnd(deleted) || deletedStart > start) {
                    end = TextRangeValues.getStart(deleted);
                } else {
                    start = TextRangeValues.getStart(deleted);
                    length = TextRangeValues.getLength(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRangeValues.getStart(deleted)) {
            start -= TextRangeValues.getLength(deleted);
            length = TextRangeValues.getLength(deleted);
            end -= length;
        }
        return RangePacking.pack(start, end);
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Displays the ad as soon as loading finishes, with no further check by the caller.
        IronSource.showInterstitial();
    }

    /**
     * A failed load is not retried here and nothing is shown.
     */
    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // Zeroes the shared AppUtils counter each time an interstitial opens; a failed show leaves
        // it unchanged.
        AppUtils.interstitialCounter = 0;
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
