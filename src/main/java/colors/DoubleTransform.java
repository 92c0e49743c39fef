package colors;

/** A function of one double value (a colour channel or a progress fraction). */
public interface DoubleTransform {
    double transform(double value);
}
