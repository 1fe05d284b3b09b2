// Stand-in for Compose foundation's text string helpers (obfuscated name t0.l0_2, AAR-only): t gives the emoji-aware
// break finder (none here), p the offset after the character at an offset (-1 at the end).
package t0;

import java.text.BreakIterator;

public final class l0_2 {
    public interface Finder {
        int b(CharSequence text, int offset);
    }

    private l0_2() {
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
