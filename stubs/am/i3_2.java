// Stand-in for the measurement SDK's send-app-info request (obfuscated name am.i3_2, AAR-only) (kind 2).
package am;

public class i3_2 implements Runnable {
    public final n3_2 client;
    public final u4_2 info;
    public final int kind;

    public i3_2(n3_2 client, u4_2 info, int kind) {
        this.client = client;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
