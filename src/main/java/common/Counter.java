package common;

/** A mutable int count, starting from the value given. */
public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
