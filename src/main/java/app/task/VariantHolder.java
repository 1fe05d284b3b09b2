package app.task;

import java.util.Arrays;

/**
 * One holder for several uses, by kind. Kind 0 is a growable char buffer for writing text (JSON output): value holds
 * the chars and count how many are written.
 */
public final class VariantHolder {
    public final int kind;
    public Object value;
    public int count;
    public Object first;
    public Object second;

    /** A char buffer (kind 0) with room for capacity chars. */
    public VariantHolder(int capacity) {
        this.kind = 0;
        this.value = new char[capacity];
    }

    public VariantHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Makes room for additional chars after the first oldSize: the buffer at least doubles when it grows. */
    public void ensureCapacity(int oldSize, int additional) {
        char[] chars = (char[]) this.value;
        int needed = oldSize + additional;
        if (chars.length < needed) {
            this.value = Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
    }

    public void append(String text) {
        int length = text.length();
        ensureCapacity(this.count, length);
        text.getChars(0, length, (char[]) this.value, this.count);
        this.count += length;
    }

    @Override
    public String toString() {
        if (this.kind == 0) {
            return new String((char[]) this.value, 0, this.count);
        }
        return super.toString();
    }
}
