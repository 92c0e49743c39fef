/*
 * Divides one boxed number by another and returns the boxed quotient, with Java's numeric
 * promotion choosing the result type. The public divide at the bottom checks the left operand's
 * runtime class, unboxes it to int, long, float or double, and overload resolution then picks the
 * matching private divide, which makes the same check on the right operand. Short and Byte count
 * as int on either side, so the result is an Integer, Long, Float or Double, whichever operand
 * type is wider.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Division of two numbers of mixed numeric types.
 */
public class DivideOperation {

    /**
     * int 标准
     */
    private static Object divide(int left, Number right) {
        // Short and Byte are widened through intValue, leaving four arithmetic cases per overload;
        // any other Number subclass, or null, reaches the exception.
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // int by int is integer division truncated toward zero, so 7 / 2 gives Integer 3 and
            // -7 / 2 gives -3; a zero divisor throws ArithmeticException.
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            // A float divisor promotes the int, so 7 / 2.0f gives Float 3.5, and dividing by zero
            // yields Infinity or NaN instead of throwing.
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object divide(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The int divisor is widened to long, so the quotient is a Long; a zero divisor still
            // throws ArithmeticException.
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object divide(float left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object divide(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * Both arguments must be a boxed Integer, Short, Byte, Long, Float or Double; for anything
     * else the message ends with the rejected value, or with null.
     */
    public static Object divide(Number left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return divide(left.intValue(), right);
        } else if(left instanceof Long) {
            return divide(left.longValue(), right);
        } else if(left instanceof Float) {
            return divide(left.floatValue(), right);
        } else if(left instanceof Double) {
            return divide(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + left);
        }
    }

}
