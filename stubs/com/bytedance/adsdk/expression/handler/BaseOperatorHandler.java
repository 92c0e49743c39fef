// Stand-in for the Pangle (Bytedance) ad SDK's expression engine, which no registry serves; named by com.bytedance.adsdk.expression.handler.OperatorHandler.
package com.bytedance.adsdk.expression.handler;

import com.bytedance.adsdk.expression.engine.parser.TokenHandler;
import com.bytedance.adsdk.expression.engine.token.Token;

import java.util.Deque;

/** A tokenizer step that reads its tokens or hands the input on to the next handler. */
public abstract class BaseOperatorHandler {
    public abstract int parse(String input, int startIndex, Deque<Token> tokenList, TokenHandler next);

    /** The character at index, or 0 past the end of input. */
    protected char charAt(int index, String input) {
        return index < input.length() ? input.charAt(index) : 0;
    }
}
