/*
 * Multiplies two boxed numbers and returns the boxed product, with Java's numeric promotion
 * choosing the result type. The public multiply checks the left operand's runtime class and
 * unboxes it, so overload resolution reaches the private multiply for int, long, float or double,
 * which then checks the right operand. Short and Byte count as int on either side, so the product
 * is an Integer, Long, Float or Double, whichever operand type is wider, and it inherits that
 * type's overflow or rounding.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Multiplication of two numbers of mixed numeric types.
 */
public class MultiplyOperation {

    /**
     * int 标准
     */
    private static Object multiply(int left, Number right) {
        // Short and Byte are widened through intValue, leaving four arithmetic cases per overload.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // int times int stays int and wraps on overflow, so 65536 * 65536 gives Integer 0.
            return left * right.intValue();
        } else if (right instanceof Long) {
            // A Long right side widens the int first, so 65536 * 65536L gives Long 4294967296.
            return left * right.longValue();
        } else if (right instanceof Float) {
            // The int is converted to float before multiplying, so 16777217 * 1.0f gives Float
            // 1.6777216E7.
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object multiply(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object multiply(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object multiply(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            // The float is widened to double exactly as stored, so 1.0 * 0.1f gives
            // 0.10000000149011612, not 0.1.
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * Any operand that is not a boxed Integer, Short, Byte, Long, Float or Double, including null,
     * ends in UnsupportedOperationException.
     */
    public static Object multiply(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Long) {
            return multiply(left.longValue(), right);
        } else if (left instanceof Float) {
            return multiply(left.floatValue(), right);
        } else if (left instanceof Double) {
            return multiply(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }

}
