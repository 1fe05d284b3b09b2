// Stand-in for Compose foundation's text layout result proxy (obfuscated name t0.k1_2, AAR-only): a the layout (a its
// input, whose a is the laid-out text; b(offset) the box of a character). Plain: every character box is empty.
package t0;

public class k1_2 {
    public final Layout a;

    public k1_2(k3.g_2 text) {
        this.a = new Layout(new Input(text));
    }

    public static final class Input {
        public final k3.g_2 a;

        public Input(k3.g_2 text) {
            this.a = text;
        }
    }

    public static final class Layout {
        public final Input a;

        public Layout(Input input) {
            this.a = input;
        }

        public g2.c_2 b(int offset) {
            return g2.c_2.e;
        }
    }
}
