// Stand-in for Compose runtime's read observer of a snapshot flow (obfuscated name h2.a1_2, AAR-only): b its manager
// (am.t1_2); D(channel, block) registers the change channel with the manager and reads the block's value. Plain: with
// no snapshot system, no change is ever sent to the channel. Read as an SNTP client, C asks a server (failing here).
package h2;

public final class a1_2 {
    public final int kind;
    public Object b;

    public a1_2(int kind) {
        this.kind = kind;
    }

    /** C: read as the telemetry SDK's SNTP client, asks a time server; there is no network here, so it fails. */
    public oq.b_2 C(String server, Object timeout) throws java.io.IOException {
        throw new java.io.IOException("No network: " + server);
    }

    public Object D(Object channel, kotlin.jvm.functions.Function0<?> block) {
        ((am.t1_2) b).register(channel);
        return block.invoke();
    }
}
