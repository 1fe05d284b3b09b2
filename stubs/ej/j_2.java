// Stand-in for a file cache's key helper (obfuscated name ej.j_2, AAR-only): K the key of a file (its path and last
// change).
package ej;

import java.io.File;

public final class j_2 {
    private j_2() {
    }

    public static String K(File file) {
        return file.getAbsolutePath() + "@" + file.lastModified();
    }
}
