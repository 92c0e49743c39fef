package colors;

/**
 * A colour space's transfer function: maps an encoded value to linear light. Implementations give
 * it as applyEotf or as apply; each name answers with the other, so an implementation overrides one.
 */
public interface TransferFunction {
    default double applyEotf(double value) {
        return apply(value);
    }

    default double apply(double value) {
        return applyEotf(value);
    }
}
