// Stand-in for Compose foundation's drag event (obfuscated name app.coroutine3.f3_2, AAR-only): a the drag delta (two
// floats packed in a long, x high), b its uptime in milliseconds, c whether the drag ended with it; a(next) the event
// with next's delta added.
package app.coroutine3;

public final class f3_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public f3_2(long delta, long uptimeMillis, boolean end) {
        this.a = delta;
        this.b = uptimeMillis;
        this.c = end;
    }

    public f3_2 a(f3_2 next) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (next.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) next.a);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new f3_2(packed, next.b, c || next.c);
    }
}
