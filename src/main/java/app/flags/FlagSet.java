package app.flags;

import android.util.SparseBooleanArray;

/** A frozen set of int flags (built by putting keys, then freezing): whether a flag is in it, and the flags in order. */
public final class FlagSet {
    private final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index, in ascending order. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
