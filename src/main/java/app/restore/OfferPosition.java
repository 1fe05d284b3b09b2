/*
 * Declares four constants in the fixed order SINGLE, FIRST, MIDDLE, LAST.
 */
package app.restore;

public enum OfferPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}
