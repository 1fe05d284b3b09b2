/*
 * Adds nothing to `s20.f_2` and passes both constructor arguments straight through.
 */
package app.util5;

import s20.f_2;

public final class TextStyleSpec extends f_2 {
    public TextStyleSpec(int i, boolean z) {
        super(i, z);
    }
}
