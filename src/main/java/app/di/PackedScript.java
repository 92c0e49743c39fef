package app.di;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A player script packed with the "eval(function(p,a,c,k,e,d)…)" packer that video hosts use to hide
 * their links. The packed payload's words are numbers in the packer's base (up to 62) that index a
 * '|'-separated keyword list; unpacking puts the keywords back.
 */
public final class PackedScript {

    private static final Pattern PACKED = Pattern.compile(
            "}\\s*\\(\\s*'(.*)',\\s*(\\d+|\\[]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final Pattern WORD = Pattern.compile("\\b\\w+\\b");
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    /** script: the text from "eval" on, or null when the page had none. */
    public PackedScript(String script) {
        this.script = script;
    }

    public boolean isPacked() {
        return script != null && PACKED.matcher(script).find();
    }

    public boolean hasScript() {
        return isPacked();
    }

    /** The unpacked script, or null when there is no packed script. */
    public String unpack() {
        Matcher packed = script == null ? null : PACKED.matcher(script);
        if (packed == null || !packed.find()) {
            return null;
        }
        String payload = packed.group(1).replace("\\'", "'").replace("\\\\", "\\");
        int base = packed.group(2).equals("[]") ? 62 : Integer.parseInt(packed.group(2));
        String[] keywords = packed.group(4).split("\\|", -1);
        Matcher word = WORD.matcher(payload);
        StringBuffer unpacked = new StringBuffer();
        while (word.find()) {
            int index = decode(word.group(), base);
            String keyword = index >= 0 && index < keywords.length && !keywords[index].isEmpty()
                    ? keywords[index] : word.group();
            word.appendReplacement(unpacked, Matcher.quoteReplacement(keyword));
        }
        word.appendTail(unpacked);
        return unpacked.toString();
    }

    /** The word read as a number in the given base, or -1 when it is not one. */
    private static int decode(String word, int base) {
        if (base > DIGITS.length()) {
            return -1;
        }
        int value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = DIGITS.indexOf(word.charAt(i));
            if (digit < 0 || digit >= base) {
                return -1;
            }
            value = value * base + digit;
        }
        return value;
    }
}
