package colors;

/** The range of an RGB colour space's channels and its transfer function. */
public class RgbColorSpace {
    public TransferFunction transfer;
    public double min;
    public double max = 1.0;
}
