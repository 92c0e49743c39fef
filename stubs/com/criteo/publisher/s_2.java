// Stand-in for a Criteo SDK internal (its dependency provider and factories), named by the app's merged lambdas; only the members they call.
package com.criteo.publisher;

/** Dependency provider; each of its factories gives null here, as no Criteo component is built. */
public class s_2 {
    public static Object B1(s_2 provider) {
        return null;
    }

    public static Object C1(s_2 provider) {
        return null;
    }

    public static Object D1(s_2 provider) {
        return null;
    }

    public static Object E1(s_2 provider) {
        return null;
    }

    public static Object G1(s_2 provider) {
        return null;
    }

    public static Object H1(s_2 provider) {
        return null;
    }

    public static Object J1(s_2 provider) {
        return null;
    }

    public static Object K1(s_2 provider) {
        return null;
    }

    public static Object L1(s_2 provider) {
        return null;
    }

    public static Object N1(s_2 provider) {
        return null;
    }

    public static Object P1(s_2 provider) {
        return null;
    }

    public static Object Q1(s_2 provider) {
        return null;
    }

    public static Object R1(s_2 provider) {
        return null;
    }

    public static Object U1(s_2 provider) {
        return null;
    }

    public static Object a(s_2 provider) {
        return null;
    }

    public static Object e(s_2 provider) {
        return null;
    }

    public static Object h(s_2 provider) {
        return null;
    }

    public static Object i(s_2 provider) {
        return null;
    }

    public static Object j(s_2 provider) {
        return null;
    }

    public static Object k(s_2 provider) {
        return null;
    }

    public static Object n(s_2 provider) {
        return null;
    }

    public static Object o1(s_2 provider) {
        return null;
    }

    public static Object p1(s_2 provider) {
        return null;
    }

    public static Object q1(s_2 provider) {
        return null;
    }

    public static Object u1(s_2 provider) {
        return null;
    }

    public static Object w1(s_2 provider) {
        return null;
    }

    public static Object x1(s_2 provider) {
        return null;
    }

    public static Object y1(s_2 provider) {
        return null;
    }

    public static Object z1(s_2 provider) {
        return null;
    }

    /** Factory of one provided value. */
    public interface a_2 {
        Object a_6();
    }
}
