// Stand-in for Compose runtime's SaverScope (obfuscated name x1.a_2, AAR-only): where a saver runs; only passed along.
package x1;

public interface a_2 {
}
