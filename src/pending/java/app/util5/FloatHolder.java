/*
 * Holds the target of a SharedCallback cast to Float; a non-Float target throws
 * ClassCastException.
 */
package app.util5;

import app.popup.SharedCallback;

public final class FloatHolder {
    public final Float value;

    public FloatHolder(SharedCallback source) {
        this.value = (Float) source.target;
    }
}
