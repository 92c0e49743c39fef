// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.engine.parser;

import com.bytedance.adsdk.expression.engine.token.Token;

import java.util.Deque;

/** A link of the tokenizer chain: reads tokens from input at startIndex and returns where it stopped. */
public interface TokenHandler {
    int handle(String input, int startIndex, Deque<Token> tokenList);
}
