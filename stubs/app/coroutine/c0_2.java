// Stand-in for Compose UI's position calculator (obfuscated name app.coroutine.c0_2, AAR-only): I maps a position on
// screen (packed floats) to the local one.
package app.coroutine;

public interface c0_2 {
    long I(long positionOnScreen);
}
