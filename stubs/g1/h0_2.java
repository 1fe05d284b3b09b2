// Stand-in for Material 3's ButtonDefaults (obfuscated name g1.h0_2, AAR-only): a the content padding, c and d the
// minimum width and height in dp; a(...) and e(...) the button colours (container, content, and their disabled forms;
// e gives the disabled ones as the content colour at lower alpha; plain placeholder sizes). The int is the default-argument mask.
package g1;

public final class h0_2 {
    /** Button colours as ARGB longs. */
    public static final class Colors {
        public final long container;
        public final long content;
        public final long disabledContainer;
        public final long disabledContent;

        public Colors(long container, long content, long disabledContainer, long disabledContent) {
            this.container = container;
            this.content = content;
            this.disabledContainer = disabledContainer;
            this.disabledContent = disabledContent;
        }
    }

    public static final j0.u1_2 a = new j0.u1_2(16f, 8f, 16f, 8f);
    public static final float c = 64f;
    public static final float d = 36f;

    private h0_2() {
    }

    public static Colors a(long container, long content, long disabledContainer, long disabledContent, k1.g0_2 composer,
            int defaults) {
        return new Colors(container, content, disabledContainer, disabledContent);
    }

    public static Colors e(long container, long content, k1.g0_2 composer, int defaults) {
        return new Colors(container, content, h2.v.b(0.2f, content), h2.v.b(0.4f, content));
    }
}
