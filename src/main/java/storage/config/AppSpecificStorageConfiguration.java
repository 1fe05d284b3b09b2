/*
 * Stateless value whose instances all compare equal, share one fixed hash code, and print the same
 * text naming the compressed_videos subfolder.
 */
package storage.config;

public final class AppSpecificStorageConfiguration {

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof AppSpecificStorageConfiguration);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1984269782;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppSpecificStorageConfiguration(subFolderName=compressed_videos)";
    }
}
