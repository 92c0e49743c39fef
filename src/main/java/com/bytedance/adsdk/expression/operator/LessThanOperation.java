/*
 * Decides whether the left value is less than a boxed number and returns a Boolean typed as
 * Object. The public lessThan accepts any Object on the left: boxed Integer, Short, Byte, Long,
 * Float and Double are unboxed, and a String is parsed as a float, before overload resolution
 * reaches the private lessThan for int, long, float or double. That overload then checks the right
 * operand and compares with <, after Java promotes both sides to the wider type, so the left side
 * may be numeric text while the right must be a Number.
 */
package com.bytedance.adsdk.expression.operator;

/**
 * Less-than comparison of two numbers of mixed numeric types; the left side may also be a numeric string.
 */
public class LessThanOperation {

    /**
     * int 标准
     */
    private static Object lessThan(int left, Number right) {
        // Short and Byte are read through intValue, so Short 3 < Byte 4 is decided as int 3 < int
        // 4.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            // The int is converted to float, so 16777216 < 16777217.0f is false, since 16777217.0f
            // rounds to 16777216.0f.
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * long 标准
     */
    private static Object lessThan(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    /**
     * float 标准
     */
    private static Object lessThan(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }


    /**
     * double 标准
     */
    private static Object lessThan(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            // Any comparison against NaN is false, so a NaN on either side always yields false.
            return left < right.doubleValue();
        } else {
            throw new UnsupportedOperationException("This type of addition operation is not supported" + right);
        }
    }

    public static Object lessThan(Object left, Number right) {
        // 把左侧参数转换，并调用同类型的方法
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            // The cast to Number is safe only because the test above narrowed left to one of three
            // Number subclasses.
            return lessThan(((Number) left).intValue(), right);
        } else if (left instanceof Long) {
            return lessThan(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return lessThan(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return lessThan(((Double) left).doubleValue(), right);
        } else if(left instanceof String){
            try {
                // Float.parseFloat trims surrounding whitespace and accepts exponents and the
                // words NaN and Infinity, so " 2.5 " becomes 2.5f and "1e3" becomes 1000.0f.
                float f1
                        = Float.parseFloat((String)left);
                // The parsed text always goes through the float overload, so "3" < Integer 4 is
                // decided as 3.0f < 4.0f and gives true; an unsupported right operand still throws
                // from inside this try.
                return lessThan(f1,right);
            }catch (NumberFormatException nfe){
                // Only a parse failure is caught here, so "abc" ends in this exception, whose
                // message begins with the class name java.lang.String rather than the text itself.
                throw new UnsupportedOperationException(left.getClass().getName()  + "This type of addition operation is not supported");
            }
        }else {
            // Any left value that is neither a supported number nor a String, such as a Boolean,
            // lands here.
            throw new UnsupportedOperationException(left.getClass().getName()  + "This type of addition operation is not supported");
        }
    }

}
