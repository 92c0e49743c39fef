package color;

/** A curve that maps one rate or level to another. */
public interface RateCurve {
    double evaluate(double x);
}
