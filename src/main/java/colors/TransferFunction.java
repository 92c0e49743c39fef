package colors;

/** A colour space's electro-optical transfer function: maps an encoded value to linear light. */
public interface TransferFunction {
    double applyEotf(double value);
}
