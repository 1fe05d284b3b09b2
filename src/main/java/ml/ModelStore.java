package ml;

import java.io.File;

/** Where the on-device models and their rule files are kept. */
public final class ModelStore {
    /** Set by the app at start-up; the models go to a "models" folder under it. */
    public static volatile File baseDirectory;

    private ModelStore() {
    }

    public static File modelDirectory() {
        File base = baseDirectory != null ? baseDirectory : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "models");
        dir.mkdirs();
        return dir;
    }
}
