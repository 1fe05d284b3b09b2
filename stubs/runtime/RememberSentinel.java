// Stand-in for Compose runtime's empty-slot marker under the name runtime.RememberSentinel (AAR-only): what
// rememberedValue() gives for a slot nothing was stored in yet.
package runtime;

public final class RememberSentinel {
    public static final Object EMPTY = k1.j_2.a;

    private RememberSentinel() {
    }
}
