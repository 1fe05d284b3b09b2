/*
 * Unpacks a Triple's three slots into typed fields by casting each one, so a slot of the wrong
 * type throws ClassCastException during construction.
 */
package app.util5;

import app.tuples.Triple;

public final class ValueTriple {
    public final BaseValue base;
    public final FloatHolder scale;
    public final ValueOptions options;

    public ValueTriple(Triple triple) {
        this.base = (BaseValue) triple.base;
        this.scale = (FloatHolder) triple.scale;
        this.options = (ValueOptions) triple.options;
    }
}
