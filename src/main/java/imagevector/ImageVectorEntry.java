/*
 * Immutable pair of an ImageVector and an int of config flags; equality and hashing both use the
 * two values together.
 */
package imagevector;

import app.imagevector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry that = (ImageVectorEntry) other;
        return imageVector.equals(that.imageVector) && configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the vector's hash plus the flags, matching equals; a vector hash of 2
        // with flags 3 gives 65.
        int result = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + result;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')';
    }
}
