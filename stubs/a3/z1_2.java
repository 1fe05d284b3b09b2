// Stand-in for Compose UI's platform text input session (obfuscated name a3.z1_2, AAR-only): b() ends it.
package a3;

public class z1_2 {
    public boolean disposed;

    public void b() {
        disposed = true;
    }
}
