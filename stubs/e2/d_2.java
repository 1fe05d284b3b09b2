// Stand-in for Compose UI's pointer input scope pieces (obfuscated name e2.d_2, AAR-only): plain, nothing arrives here.
// Read as Compose UI's CacheDrawScope: a the size (d(), width's float bits high) and layout direction it is drawn in,
// a() the density, b(block) keeps block as the draw behind the content and gives it back as the draw result.
package e2;

public class d_2 {
    /** The area drawn in. */
    public static class Area {
        public long size;
        public x3.m_2 layoutDirection = x3.m_2.Ltr;

        public long d() {
            return size;
        }

        public x3.m_2 getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final Area a = new Area();
    public float density = 1f;
    public Object drawBehind;

    public float a() {
        return density;
    }

    public Object b(Object block) {
        drawBehind = block;
        return block;
    }
}
