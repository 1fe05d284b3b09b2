// Stand-in for an AndroidX Core callback interface (obfuscated name b5.b1_2, AAR-only): its two calls, a and b.
package b5;

public interface b1_2 {
    void a();

    void b();
}
