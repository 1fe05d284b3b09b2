// Stand-in for Compose foundation's text field selection helper (obfuscated name e1.r0_2, AAR-only): g the text, f the
// selection (packed range, caret in the low 32 bits); e/d the line start/end, c/b the previous word start/next word
// end from the caret, null when there is none.
package e1;

import java.text.BreakIterator;

public final class r0_2 {
    public final k3.g_2 g;
    public final long f;

    public r0_2(k3.g_2 text, long selection) {
        this.g = text;
        this.f = selection;
    }

    private int caret() {
        return (int) (f & 0xFFFFFFFFL);
    }

    public Integer e() {
        int caret = caret();
        return caret == 0 ? null : g.b.lastIndexOf('\n', caret - 1) + 1;
    }

    public Integer d() {
        int caret = caret();
        if (caret >= g.b.length()) return null;
        int end = g.b.indexOf('\n', caret);
        return end < 0 ? g.b.length() : end;
    }

    public Integer c() {
        int caret = caret();
        if (caret == 0) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(g.b);
        int start = it.preceding(caret);
        return start == BreakIterator.DONE ? null : start;
    }

    public Integer b() {
        int caret = caret();
        if (caret >= g.b.length()) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(g.b);
        int end = it.following(caret);
        return end == BreakIterator.DONE ? null : end;
    }
}
