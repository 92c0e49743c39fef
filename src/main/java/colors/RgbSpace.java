package colors;

/** The range of an RGB colour space's channels and the transfer function applied within it. */
public class RgbSpace {
    public DoubleTransform transferFunction;
    public double min;
    public double max = 1.0;
}
