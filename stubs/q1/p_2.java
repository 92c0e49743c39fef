// Stand-in for a minified library internal (colour transfer parameters), named by the app's merged lambdas; only the members they call.
package q1;

/** Part of the SDK named by the merged lambdas: the parameters of a transfer curve. */
public class p_2 {
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
}
