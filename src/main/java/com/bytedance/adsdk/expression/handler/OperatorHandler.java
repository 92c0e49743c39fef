package com.bytedance.adsdk.expression.handler;

import com.bytedance.adsdk.expression.engine.parser.TokenHandler;
import com.bytedance.adsdk.expression.engine.symbol.Operator;
import com.bytedance.adsdk.expression.engine.token.Token;
import com.bytedance.adsdk.expression.engine.token.impl.OperatorToken;
import com.bytedance.adsdk.expression.engine.util.CharUtils;

import java.util.Deque;

/**
 * A handler that turns operator symbols into operator tokens.
 */
public class OperatorHandler extends BaseOperatorHandler {

	/**
	 * Tries a two-character operator symbol first, then a one-character one.
	 * <p/>
	 * <p/> Input that does not start with an operator character is handed to the next handler in the chain.
	 */
	@Override
	public int parse(String input, int startIndex, Deque<Token> tokenList, TokenHandler next) {
		// Only input that starts with an operator character is consumed here; anything else falls
		// through to the next handler below.
		if(CharUtils.isOperator(charAt(startIndex, input))) {
			char[] twoBytesSymbol = {charAt(startIndex, input), charAt(startIndex + 1, input)};
			String firState = new String(twoBytesSymbol);
			// Longest match first: a known two-character symbol wins over its first character
			// alone, so the pair becomes one token and both characters are consumed.
			if(Operator.fromSymbol(firState) != null) {
				Operator operator = Operator.fromSymbol(firState);
				// push adds at the head of the deque, so the newest token is always first.
				tokenList.push(new OperatorToken(operator));
				return startIndex + 2;
			} else {
				String oneByteSymbol = String.valueOf(charAt(startIndex, input));
				if(Operator.fromSymbol(oneByteSymbol) != null) {
					Operator operator = Operator.fromSymbol(oneByteSymbol);

					tokenList.push(new OperatorToken(operator));
					return startIndex + 1;
				} else {
					// An operator character that starts no known symbol ends parsing with an
					// exception instead of being passed on.
					throw new IllegalArgumentException("Unrecognized:" + (oneByteSymbol + "examine:" + input.substring(0, startIndex)));
				}
			}
		}
		return next.handle(input, startIndex, tokenList);
	}

}
