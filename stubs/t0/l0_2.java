// Stand-in for Compose foundation's text string helpers (obfuscated name t0.l0_2, AAR-only): t gives the emoji-aware
// break finder (none here), p the offset after the character at an offset (-1 at the end), o ends a field's input session.
package t0;

import java.text.BreakIterator;

public final class l0_2 {
    public interface Finder {
        int b(CharSequence text, int offset);
    }

    private l0_2() {
    }

    /** o: ends the text field's input session (the plain state has none to end). */
    public static void o(p0_2 state) {
    }

    public static Finder t() {
        return null;
    }

    public static int p(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(Math.min(offset, text.length()));
    }
}
