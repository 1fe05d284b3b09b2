// Stand-in for Firebase Installations (AAR-only): only its on-disk persistence, whose data file the messaging code
// deletes to drop a cached installation id.
package installations;

import java.io.File;

public class Installations {
    public static final class Persistence {
        private final File file;

        public Persistence(File file) {
            this.file = file;
        }

        public File dataFile() {
            return file;
        }
    }

    public final Persistence persistence;

    public Installations(File dataFile) {
        this.persistence = new Persistence(dataFile);
    }
}
