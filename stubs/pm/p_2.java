// Stand-in for a string splitter's piece iterator (obfuscated name pm.p_2): with no separator known to the scanner,
// the whole text is the one piece.
package pm;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class p_2 implements Iterator<String> {
    private final CharSequence text;
    private boolean done;

    public p_2(q strategy, a20.a_2 scanner, CharSequence text, int kind) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return text.toString();
    }
}
