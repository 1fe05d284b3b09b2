// Stand-in for Compose UI's CanvasDrawScope (obfuscated name j2.b_2, AAR-only): a its draw parameters (density a,
// layout direction b, canvas c, size d).
package j2;

public class b_2 {
    public final Params a = new Params();

    public static final class Params {
        public x3.c_2 a;
        public x3.m_2 b;
        public h2.t_2 c;
        public long d;
    }
}
