// Stand-in for the measurement SDK's service connection (obfuscated name am.m3_2, AAR-only): c its client.
package am;

public class m3_2 {
    public final n3_2 c;

    public m3_2(n3_2 client) {
        this.c = client;
    }
}
