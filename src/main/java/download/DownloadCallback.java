package download;

import java.io.File;

/** Told to read a file once it is in place: downloaded, or already cached. */
public interface DownloadCallback {
    void loadCacheFile(File file);
}
