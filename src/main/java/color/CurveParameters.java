package color;

/**
 * The parameters of a piecewise transfer curve: a power segment (exponent a, scale b, offset c) above
 * the threshold d * e, a linear segment (slope d) below it, and the offsets f and g of the two segments.
 */
public class CurveParameters {
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;
    public double g;
}
