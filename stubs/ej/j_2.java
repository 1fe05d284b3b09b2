// Stand-in for a file cache's key helper (obfuscated name ej.j_2, AAR-only): K the key of a file (its path and last
// change). W is Compose UI's vertical gradient brush under this name: a brush over the colours, top to bottom.
package ej;

import java.io.File;
import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static String K(File file) {
        return file.getAbsolutePath() + "@" + file.lastModified();
    }

    public static app.sntp.j0_2 W(List colors) {
        return new app.sntp.j0_2(colors);
    }
}
