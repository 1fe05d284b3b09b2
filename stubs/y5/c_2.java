// Stand-in for AndroidX DataStore's file storage on okio (AAR-only): the file system, the serializer and the
// function that gives the file's path.
package y5;

import okio.FileSystem;

public class c_2 {
    public final FileSystem fileSystem;
    public final Object serializer;
    public final Object producePath;

    public c_2(FileSystem fileSystem, Object serializer, Object producePath) {
        this.fileSystem = fileSystem;
        this.serializer = serializer;
        this.producePath = producePath;
    }
}
