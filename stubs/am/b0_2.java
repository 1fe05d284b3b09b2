// Stand-in for the measurement SDK's configuration flags (AAR-only) under the name the code calls: v0 is the longest
// backoff in seconds for trigger registration.
package am;

public final class b0_2 {
    /** A flag with its default value; a(null) reads it. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object a(Object unused) {
            return value;
        }
    }

    public static final Flag v0 = new Flag(8);

    /** Every flag declared here. */
    public static final java.util.List<Flag> a = java.util.Collections.singletonList(v0);

    private b0_2() {
    }
}
