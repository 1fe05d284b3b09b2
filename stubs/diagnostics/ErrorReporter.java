// Stand-in for Kotlin reflection's internal ErrorReporter (kotlin-reflect internals under the name the code calls):
// told of members whose overrides can't be resolved.
package diagnostics;

public interface ErrorReporter {
    void reportIncompatibleOverride(Object member, Object overridden);
}
