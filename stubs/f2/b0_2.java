// Stand-in for a Compose UI input scope (obfuscated name f2.b0_2, AAR-only): Y0 hands it a value and gives its answer.
package f2;

public interface b0_2 {
    Object Y0(Object value);
}
