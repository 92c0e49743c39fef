// Stand-in for an AppLovin SDK internal (an ad and the values mapped from it), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;

import org.json.JSONArray;

/** Ad whose mapped values are all null here, as no ad is ever loaded. */
public class b_2 {
    public static Object H(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object J(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object K(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object L(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object M(b_2 ad, JSONArray value) {
        return null;
    }

    public static Object O(tl_2 value) {
        return null;
    }

    public static Object S(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object T(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object W(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object X(b_2 ad, tl_2 value) {
        return null;
    }

    public static Object z(b_2 ad, tl_2 value) {
        return null;
    }
}
