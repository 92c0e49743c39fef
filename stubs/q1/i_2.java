// Stand-in for a minified library internal (colour transfer parameters), named by the app's merged lambdas; only the members they call.
package q1;

/** Part of the SDK named by the merged lambdas: a transfer function. */
public interface i_2 {
    double b(double value);
}
