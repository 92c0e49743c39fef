package com.applovin.impl;

/**
 * Outlined start of an episode title such as "S01E": prefix, season number, separator.
 */
public final class hz_2 {

    private hz_2() {
    }

    /**
     * Returns a builder holding prefix + value + separator; callers append the episode number.
     */
    public static StringBuilder j(String prefix, String value, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(separator);
        return builder;
    }
}
