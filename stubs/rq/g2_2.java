// Stand-in for the purchases SDK's error (obfuscated name rq.g2_2, AAR-only): a its code (b() describes it), b the underlying
// message or null.
package rq;

public class g2_2 {
    public final Code a;
    public final String b;

    public g2_2(Code code, String underlyingMessage) {
        this.a = code;
        this.b = underlyingMessage;
    }

    public static final class Code {
        private final String description;

        public Code(String description) {
            this.description = description;
        }

        public String b() {
            return description;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    @Override
    public String toString() {
        return b == null ? a.b() : a.b() + " " + b;
    }
}
