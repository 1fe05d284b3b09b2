// Stand-in for AndroidX Paging's PageEvent (obfuscated name ea.h0_2, AAR-only).
package ea;

public abstract class h0_2 {
}
