// Stand-in for Compose foundation's drag stopped event (obfuscated name f0.x_2, AAR-only): a the velocity (packed).
package f0;

public class x_2 {
    public final long a;

    public x_2(long velocity) {
        this.a = velocity;
    }
}
