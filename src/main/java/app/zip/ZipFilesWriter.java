/*
 * Writes the listed files into a new zip archive as a coroutine body. invoke copies the captured
 * arguments into a fresh instance through create and runs invokeSuspend with Unit. invokeSuspend
 * logs the inputs, opens the archive and adds one entry per path in list order. Entry names are
 * relative to the source directory, or to its parent when the base directory is kept. Any failure
 * closes the open streams and propagates unchecked.
 */
package app.zip;

import android.util.Log;

import app.preview.PreviewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// Helper coroutine: writes entries for a list of file paths
public final class ZipFilesWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourceDirPath;
    public final List<String> filePaths;
    public final String zipFilePath;
    public final boolean includeBaseDirectory;
    public final ZipWriter owner;

    public ZipFilesWriter(ZipWriter owner, String sourceDirPath, List<String> filePaths,
                   String zipFilePath, boolean includeBaseDirectory, Continuation cont) {
        super(2, cont);
        this.owner = owner;
        this.sourceDirPath = sourceDirPath;
        this.filePaths = filePaths;
        this.zipFilePath = zipFilePath;
        this.includeBaseDirectory = includeBaseDirectory;
    }

    @Override
    public Continuation create(Object obj, Continuation cont) {
        return new ZipFilesWriter(owner, sourceDirPath, filePaths, zipFilePath, includeBaseDirectory, cont);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ZipFilesWriter) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            String srcPath = sourceDirPath;

            List<String> files = filePaths;
            // Joins with commas and no limit (-1), only for the log line; for example [a.txt,
            // b/c.txt] logs as a.txt,b/c.txt.
            String join = CollectionsKt.joinToString(files, ",", "", "", -1, "...", null);

            String dest = zipFilePath;

            boolean includeBase = includeBaseDirectory;

            Log.i("zip", "sourceDirPath: " + srcPath + ", zipFilePath: " + dest
                    + ", includeBaseDirectory: " + includeBase);
            Log.i("zip", "Files: " + join);

            // Using the parent keeps the source folder's name in every entry: with srcPath
            // /data/out and file x.txt the entry is out/x.txt, otherwise just x.txt.
            File baseDir = includeBase ? new File(srcPath).getParentFile() : new File(srcPath);

            // FileOutputStream creates or truncates the archive at dest before any entry is
            // written.
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(dest)));

            Throwable writeError = null;

            try {
                for (String filePath : files) {
                    File file = FilesKt.resolve(new File(srcPath), filePath);
                    File rel = FilesKt.relativeTo(file, baseDir);
                    String relStr = rel.getPath();

                    Log.i("zip", "Adding file: " + relStr);

                    FileInputStream fis = new FileInputStream(file);
                    Throwable fisError = null;
                    try {
                        ZipEntry entry = new ZipEntry(relStr);
                        // Copies the file's modification time and byte length into the entry
                        // header before putNextEntry.
                        entry.setTime(file.lastModified());
                        entry.setSize(file.length());
                        out.putNextEntry(entry);
                        // Streams the file into the current entry through an 8192-byte buffer; the
                        // next putNextEntry closes this entry.
                        ByteStreamsKt.copyTo(fis, out, 8192);
                    } catch (Throwable t) {
                        // Keeps the failure so closeSafely receives it along with the stream, then
                        // rethrows it unchanged.
                        fisError = t;
                        throw t;
                    } finally {
                        PreviewUtils.closeSafely(fis, fisError);
                    }
                }
            } catch (Throwable t) {
                writeError = t;
                throw t;
            } finally {
                // Runs on success and on error, so the archive stream is closed after the last
                // entry or after the first failure.
                PreviewUtils.closeSafely(out, writeError);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
