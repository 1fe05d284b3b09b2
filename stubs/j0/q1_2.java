// Stand-in for Compose foundation's PaddingValues (obfuscated name j0.q1_2, AAR-only): a start, c end (in the given
// layout direction), b top, d bottom, all in dp.
package j0;

public interface q1_2 {
    float a(Object layoutDirection);

    float b();

    float c(Object layoutDirection);

    float d();
}
