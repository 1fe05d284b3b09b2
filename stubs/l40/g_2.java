// Stand-in for an analytics SDK's old file identity storage (obfuscated name l40.g_2, AAR-only): c the identity store
// it hands on, L loads the stored identity (a user id, b device id).
package l40;

public class g_2 {
    public final Object c;
    private final Identity identity;

    public g_2(Object c, String userId, String deviceId) {
        this.c = c;
        this.identity = new Identity(userId, deviceId);
    }

    public Identity L() {
        return identity;
    }

    public static final class Identity {
        public final String a;
        public final String b;

        public Identity(String a, String b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public String toString() {
            return "Identity(userId=" + a + ", deviceId=" + b + ")";
        }
    }
}
