// Stand-in for the measurement SDK's flag reader interface (obfuscated name am.w_2, AAR-only): zza reads the flag.
package am;

public interface w_2 {
    Object zza();
}
