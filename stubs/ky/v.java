// Stand-in for the messaging SDK's list screen view model (obfuscated name ky.v, AAR-only): g its repository, whose r is
// the flow of realtime updates the screen follows.
package ky;

public class v {
    public final Repository g = new Repository();

    /** The repository: r the flow of updates (none arrive in the stand-in). */
    public static class Repository {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> r =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }
}
