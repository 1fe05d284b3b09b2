/*
 * Comparator whose behaviour is picked by kind: kinds 0 and 1 call a two-argument function, kind 2
 * compares selector results in order, and any other kind sorts by descending rank.
 */
package app.streak.model;

import java.util.Comparator;

import x7.DetailHolder;

public final class StreakComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * The type of delegate must match kind, otherwise compare throws ClassCastException at its
     * cast.
     */
    public StreakComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return ((Number) ((app.compose.ComposeLambda) this.delegate).invoke(first, second)).intValue();
            case 1:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(first, second)).intValue();
            case 2: {
                // First non-zero comparison of the selectors wins.
                kotlin.jvm.functions.Function1[] functions = (kotlin.jvm.functions.Function1[]) this.delegate;
                int result = 0;
                for (kotlin.jvm.functions.Function1 function : functions) {
                    // compareValues puts null before any non-null value; an empty selector array
                    // leaves result at 0, so all items tie.
                    int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) function.invoke(first), (Comparable) function.invoke(second));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            }
            default: {
                // Descending by rank.
                DetailHolder holder = (DetailHolder) this.delegate;
                // A rank of 3 for first and 7 for second gives 4, so first is placed after second.
                return holder.rank(second) - holder.rank(first);
            }
        }
    }
}
