// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.engine.util;

/** Character classes of the expression tokenizer. */
public final class CharUtils {
    private CharUtils() {
    }

    /** Whether c can start an operator symbol. */
    public static boolean isOperator(char c) {
        return "+-*/%=<>".indexOf(c) >= 0;
    }
}
