// Stand-in for the monitoring SDK's raw stored event (AAR-only) under the name the code calls: data and metadata bytes
// (c = no metadata).
package ie;

public final class e_2 {
    public static final byte[] c = new byte[0];

    public final byte[] data;
    public final byte[] metadata;

    public e_2(byte[] data, byte[] metadata) {
        this.data = data;
        this.metadata = metadata;
    }
}
