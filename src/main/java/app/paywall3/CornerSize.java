/*
 * Enum with a single corner shape, CornerFull, which the token tables use for the handle and
 * track.
 */
package app.paywall3;

public enum CornerSize {
    CornerFull,
    ;

    private CornerSize() {
    }
}
