// Stand-in for Compose UI's MeasurePolicy (obfuscated name x2.r0_2, AAR-only): how a layout places its children; the
// plain stand-in measures nothing.
package x2;

public interface r0_2 {
}
