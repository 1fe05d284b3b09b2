// Stand-in for the measurement SDK's configuration flags (AAR-only) under the name the code calls: v0 is the longest
// backoff in seconds for trigger registration.
package am;

public final class b0_2 {
    /** A flag with its default value; a(null) reads it. */
    public static final class Flag extends a0_2 {
        Flag(Object value) {
            super(value);
        }
    }

    public static final Flag v0 = new Flag(8);
    /** The upload delay in milliseconds (D), the trigger URI lifetime (u0, 0 keeps them), whether batch uploads are
     * scheduled on backgrounding (N0) and their minimum latency (E). */
    public static final Flag D = new Flag(5000L);
    public static final Flag u0 = new Flag(0L);
    public static final Flag N0 = new Flag(Boolean.FALSE);
    public static final Flag E = new Flag(5000L);

    /** Every flag declared here. */
    public static final java.util.List<Flag> a = java.util.Collections.singletonList(v0);

    private b0_2() {
    }
}
