// Stand-in for the messaging SDK's conversation list view model (obfuscated name l10.u_2, AAR-only): e its repository
// (realTimeEvents() the flow of realtime events), F takes a text the screen hands it (kept in last).
package l10;

public class u_2 {
    public final Repository e = new Repository();
    public String last;

    public void F(String text) {
        last = text;
    }

    /** The repository: realTimeEvents() the flow of realtime events (none arrive in the stand-in). */
    public static class Repository {
        private final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public kotlinx.coroutines.flow.Flow<Object> realTimeEvents() {
            return events;
        }
    }
}
