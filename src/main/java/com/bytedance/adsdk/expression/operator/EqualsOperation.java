/*
 * Tests two boxed numbers for equality across numeric types and returns a primitive boolean. The
 * public isEqual checks the left operand's runtime class and unboxes it, so overload resolution
 * reaches the private isEqual for int, long, float or double, which then checks the right operand
 * and compares with ==. Both sides are promoted to the wider type first, so Integer 2 equals
 * Double 2.0 even though Integer.equals would say otherwise.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Equality test of two numbers of mixed numeric types.
 */
public class EqualsOperation {
    /**
     * int 标准
     */
    private static boolean isEqual(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Short and Byte compare through intValue, so Byte 5 equals Integer 5.
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            // The int is converted to float before comparing, so values past float precision can
            // match: 16777217 equals 16777216.0f.
            return left == right.floatValue();
        } else if (right instanceof Double) {
            return left == right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static boolean isEqual(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            return left == right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static boolean isEqual(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            // The float is widened to double, so 0.1f compared with 0.1 is false, because the
            // nearest float to 0.1 differs from the nearest double.
            return left == right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static boolean isEqual(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            // NaN on either side makes == false, so a Double NaN never equals itself here.
            return left == right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * Any operand that is not a boxed Integer, Short, Byte, Long, Float or Double, including null,
     * ends in UnsupportedOperationException instead of false.
     */
    public static boolean isEqual(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return isEqual(left.intValue(), right);
        } else if (left instanceof Long) {
            return isEqual(left.longValue(), right);
        } else if (left instanceof Float) {
            return isEqual(left.floatValue(), right);
        } else if (left instanceof Double) {
            return isEqual(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }


}
