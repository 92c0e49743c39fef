package text;

/**
 * Outlined message building: two ints between three labels, as in
 * "Index 3 is out of bounds. The list has 3 elements."
 */
public final class Messages {

    private Messages() {
    }

    /**
     * Returns first label + first + second label + second + third label.
     */
    public static String format(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        return firstLabel + first + secondLabel + second + thirdLabel;
    }
}
