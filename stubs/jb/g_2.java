// Stand-in for AndroidX Window's extension-backend class (obfuscated name jb.g_2, AAR-only): only its class loader is
// read.
package jb;

public final class g_2 {
    private g_2() {
    }
}
