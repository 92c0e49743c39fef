// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.engine.token;

/** One token of a parsed expression. */
public interface Token {
}
