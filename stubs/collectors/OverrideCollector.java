// Stand-in for Kotlin reflection's internal override strategy that collects (kotlin-reflect internals under the name
// the code calls): a adds a member inherited without an override to the result; conflicts go to the error reporter.
package collectors;

import java.util.Collection;

import diagnostics.ErrorReporter;

public final class OverrideCollector<D> {
    public final ErrorReporter errorReporter;
    public final Collection<D> result;
    public final boolean isOverridingCollection;

    public OverrideCollector(ErrorReporter errorReporter, Collection<D> result, boolean isOverridingCollection) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.isOverridingCollection = isOverridingCollection;
    }

    public void a(D member) {
        result.add(member);
    }
}
