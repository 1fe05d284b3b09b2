// Stand-in for a Compose foundation node that follows a flow of interactions (obfuscated name d0.d0_2, AAR-only): o the
// interaction source, whose a is the flow of interactions.
package d0;

public class d0_2 {
    public final Source o = new Source();

    /** The interaction source: a the flow its interactions are emitted on. */
    public static final class Source {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }
}
