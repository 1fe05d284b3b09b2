// Stand-in for Google Play services' internal lazy provider (obfuscated name hm.c_2, AAR-only): zza gives its value.
package hm;

public interface c_2 {
    Object zza();
}
