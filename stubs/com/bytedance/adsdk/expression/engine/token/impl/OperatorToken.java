// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.engine.token.impl;

import com.bytedance.adsdk.expression.engine.symbol.Operator;
import com.bytedance.adsdk.expression.engine.token.Token;

/** The token of an operator symbol. */
public class OperatorToken implements Token {
    public final Operator operator;

    public OperatorToken(Operator operator) {
        this.operator = operator;
    }
}
