// Stand-in for the Markdown parser's character scanner (AAR-only) under the name text.CharReader: reads a line one
// character at a time; peek gives '\0' at the end.
package text;

public final class CharReader {
    private final CharSequence text;
    private int index;

    public CharReader(CharSequence text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public char peek() {
        return hasMore() ? text.charAt(index) : '\0';
    }

    public void advance() {
        index++;
    }

    /** Moves past c when it is next; says whether it was. */
    public boolean consume(char c) {
        if (peek() == c && hasMore()) {
            index++;
            return true;
        }
        return false;
    }

    public int position() {
        return index;
    }
}
