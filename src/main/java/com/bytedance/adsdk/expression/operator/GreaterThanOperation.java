/*
 * Decides whether one boxed number is greater than another across numeric types and returns the
 * answer as a Boolean typed as Object. The public greaterThan checks the left operand's runtime
 * class and unboxes it, so overload resolution reaches the private greaterThan for int, long,
 * float or double, which then checks the right operand. Java promotes both sides to the wider type
 * before >, so Integer 3 against Double 2.5 gives true.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Greater-than comparison of two numbers of mixed numeric types.
 */
public class GreaterThanOperation {
    /**
     * int 标准
     */
    private static Object greaterThan(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Short and Byte are read through intValue, so Byte 10 > Short 9 is decided as int 10
            // > int 9.
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            // The int is converted to float first, so 16777217 > 16777216.0f is false, since both
            // become the same float.
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object greaterThan(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object greaterThan(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object greaterThan(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The int divisor-free path widens the int to double, which is exact, so 2.5 > Integer
            // 2 is true.
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            return left > right.floatValue();
        } else if (right instanceof Double) {
            // Any comparison against NaN is false, so greaterThan never returns true for a NaN
            // operand.
            return left > right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * The left operand decides which private overload runs; an unsupported or null operand on
     * either side ends in UnsupportedOperationException, not false.
     */
    public static Object greaterThan(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return greaterThan(left.intValue(), right);
        } else if (left instanceof Long) {
            return greaterThan(left.longValue(), right);
        } else if (left instanceof Float) {
            return greaterThan(left.floatValue(), right);
        } else if (left instanceof Double) {
            return greaterThan(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }


}
