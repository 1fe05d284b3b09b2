// Stand-in for the measurement SDK's service reconnect step (obfuscated name am.l3_2, AAR-only) (kind 0).
package am;

public class l3_2 implements Runnable {
    public final n3_2 client;
    public final int kind;

    public l3_2(n3_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
