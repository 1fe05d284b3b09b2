// Stand-in for Compose foundation's lazy-layout semantics state (obfuscated name n0.a1_2, AAR-only).
package n0;

public interface a1_2 {
}
