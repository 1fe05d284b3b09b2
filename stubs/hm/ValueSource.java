// Stand-in for a provider interface inside Google Play services (AAR-only): gives one value when asked.
package hm;

public interface ValueSource {
    Object zza();
}
