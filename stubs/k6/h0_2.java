// Stand-in for a selection predicate of androidx recyclerview-selection (minified k6.h0_2), which no registry serves.
package k6;

/**
 * Lets any number of items be selected; the stand-in tracker applies no other rule.
 */
public final class h0_2 {
}
