// Stand-in for the data transport's backend response (obfuscated name a8.d0_2, AAR-only): a the status code, b the
// redirect URL (null when none), c the wait before the next request in milliseconds.
package a8;

import java.net.URL;

public final class d0_2 {
    public final int a;
    public final URL b;
    public final long c;

    public d0_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
