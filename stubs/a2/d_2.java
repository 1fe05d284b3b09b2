// Stand-in for Compose UI's Alignment (obfuscated name a2.d_2, AAR-only): a two-way alignment (a2.i_2 is one).
package a2;

public interface d_2 {
}
