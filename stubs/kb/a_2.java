// Stand-in for AndroidX Window's window layout listener (obfuscated name kb.a_2, AAR-only): a is told the new layout.
package kb;

public interface a_2 {
    void a(jb.h_2 layout);
}
