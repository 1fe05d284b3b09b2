package lz;

/**
 * A progress receiver by kind: the screen code hands it the pull progress; kind 70 is the default
 * one, which drops what it gets.
 */
public final class h0_2 {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }
}
