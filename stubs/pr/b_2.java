// Stand-in for a file cache entry (obfuscated name pr.b_2, AAR-only): the file and its key.
package pr;

import java.io.File;

public class b_2 {
    public final File file;
    public final Object key;

    public b_2(File file, Object key) {
        this.file = file;
        this.key = key;
    }
}
