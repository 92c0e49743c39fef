package com.applovin.impl;

/**
 * Outlined string building: joining a base and a value, and closing a builder with two parts.
 */
public final class bw_2 {

    private bw_2() {
    }

    /**
     * Returns first + second, e.g. a host's source endpoint followed by the video id.
     */
    public static String d(String first, String second) {
        return first + second;
    }

    /**
     * Appends first and second to builder and returns the whole text.
     */
    public static String e(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
