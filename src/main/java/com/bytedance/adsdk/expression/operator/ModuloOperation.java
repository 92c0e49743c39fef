/*
 * Computes the remainder of one boxed number divided by another and returns it boxed, with Java's
 * numeric promotion choosing the result type. The public modulo checks the left operand's runtime
 * class and unboxes it, so overload resolution reaches the private modulo for int, long, float or
 * double, which then checks the right operand and applies %. Short and Byte count as int, so the
 * result is an Integer, Long, Float or Double, whichever operand type is wider.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Remainder of two numbers of mixed numeric types.
 */
public class ModuloOperation {

    /**
     * int 标准
     */
    private static Object modulo(int left, Number right) {
        // Short and Byte are widened through intValue, so the int case covers all three small
        // integer types.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The remainder takes the sign of the left operand: -7 % 3 gives Integer -1 and 7 % -3
            // gives 1; a zero divisor throws ArithmeticException.
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            // A float divisor gives a Float remainder, so 7 % 2.5f gives 2.0f, and a zero divisor
            // yields NaN instead of throwing.
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object modulo(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            // long by long stays exact, so 10000000000L % 3L gives Long 1; a zero divisor throws
            // ArithmeticException.
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object modulo(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object modulo(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            // Fractional remainders keep the left sign too, so -7.5 % 2.0 gives Double -1.5.
            return left % right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * Both arguments must be a boxed Integer, Short, Byte, Long, Float or Double; anything else,
     * including null, ends in UnsupportedOperationException.
     */
    public static Object modulo(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return modulo(left.intValue(), right);
        } else if (left instanceof Long) {
            return modulo(left.longValue(), right);
        } else if (left instanceof Float) {
            return modulo(left.floatValue(), right);
        } else if (left instanceof Double) {
            return modulo(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }

}
