// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.engine.symbol;

/** The operators of an expression, one per operation in com.bytedance.adsdk.expression.operator. */
public enum Operator {
    ADD("+"), SUBTRACT("-"), MULTIPLY("*"), DIVIDE("/"), MODULO("%"), EQUALS("=="), GREATER_THAN(">"), LESS_THAN("<");

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }

    /** The operator written as symbol, or null. */
    public static Operator fromSymbol(String symbol) {
        for (Operator operator : values()) {
            if (operator.symbol.equals(symbol)) {
                return operator;
            }
        }
        return null;
    }
}
