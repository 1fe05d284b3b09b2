// Stand-in for ConstraintLayout core's value generator (obfuscated name i4.d_2, AAR-only): value gives the next value.
package i4;

public interface d_2 {
    float value();
}
