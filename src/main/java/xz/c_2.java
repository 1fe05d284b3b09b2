package xz;

/** An unread-count badge: a the count shown. */
public final class c_2 implements d_2 {
    public final int a;

    public c_2(int count) {
        this.a = count;
    }
}
