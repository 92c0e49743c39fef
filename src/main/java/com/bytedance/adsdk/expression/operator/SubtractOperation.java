/*
 * Subtracts one boxed number from another and returns the boxed difference, with Java's numeric
 * promotion choosing the result type. The public subtract checks the left operand's runtime class
 * and unboxes it, so overload resolution reaches the private subtract for int, long, float or
 * double, which then checks the right operand. Short and Byte count as int on either side, so the
 * difference is an Integer, Long, Float or Double, whichever operand type is wider, with that
 * type's overflow and rounding.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Subtraction of two numbers of mixed numeric types.
 */
public class SubtractOperation {
    /**
     * int 标准
     */
    private static Object subtract(int left, Number right) {
        // Short and Byte are widened through intValue, leaving four arithmetic cases per overload.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // int minus int stays int and wraps on overflow, so Integer.MIN_VALUE - 1 gives
            // Integer 2147483647.
            return left - right.intValue();
        } else if (right instanceof Long) {
            // A Long right side widens the int first, so Integer.MIN_VALUE - 1L gives Long
            // -2147483649.
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object subtract(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object subtract(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The int is converted to float, so 0.5f - 2 gives Float -1.5.
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object subtract(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            // Subtracting equal infinities gives NaN, so Double infinity minus itself yields NaN
            // rather than zero.
            return left - right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * Both arguments must be a boxed Integer, Short, Byte, Long, Float or Double; anything else,
     * including null, ends in UnsupportedOperationException.
     */
    public static Object subtract(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return subtract(left.intValue(), right);
        } else if (left instanceof Long) {
            return subtract(left.longValue(), right);
        } else if (left instanceof Float) {
            return subtract(left.floatValue(), right);
        } else if (left instanceof Double) {
            return subtract(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }

}
