package com.applovin.impl;

import network.RequestBuilder;
import request.HttpRequest;

/**
 * Outlined helpers: a POST to a base plus a value, and closing a builder with two parts.
 */
public final class bw_2 {

    private bw_2() {
    }

    /**
     * A POST to first + second, e.g. a host's "api/source/" endpoint followed by the video id, ready
     * to enqueue.
     */
    public static HttpRequest d(String first, String second) {
        return RequestBuilder.post(first + second).build();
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
