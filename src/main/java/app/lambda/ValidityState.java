/*
 * Outcome of a validity check: unchecked, absent, outdated or valid.
 */
package app.lambda;

public enum ValidityState {
    NOT_CHECKED,
    NOT_FOUND,
    STALE,
    VALID
}
