// Stand-in for AndroidX Paging's PageEvent.Drop (obfuscated name ea.d0_2, AAR-only): a the load type dropped from.
package ea;

public class d0_2 extends h0_2 {
    public final z_2 a;

    public d0_2(z_2 loadType) {
        this.a = loadType;
    }
}
