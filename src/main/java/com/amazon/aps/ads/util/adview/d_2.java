package com.amazon.aps.ads.util.adview;

/**
 * Outlined message building: two ints joined with two labels, as in
 * "minLines 3 must be less than or equal to maxLines 2".
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Returns firstLabel + first + secondLabel + second.
     */
    public static String b(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
