// Stand-in for Compose UI's Path() factory and direction mapping under the name app.sntp.PathFactory (AAR-only).
package app.sntp;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new ShapePath();
    }

    public static Path.Direction toPathDirection(PathDirection direction) {
        return direction == PathDirection.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
