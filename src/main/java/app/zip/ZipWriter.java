package app.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.preview.PreviewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The archive writer: zips a directory's files into an archive (ZipFilesWriter writes it, on the IO
 * dispatcher) and unpacks an archive into a directory. zipFiles and zipEntries are suspend calls in the
 * project's form, the owner first and the continuation last; ZipWriterState and ZipFilesWriterState
 * re-enter them with the sign bit of stateBits set and the label in the other bits. Progress goes to
 * Dart over the archive plug-in's channel, which no file holds: reportProgress and jobId are taken and
 * every entry is included.
 */
public final class ZipWriter {

    /** Zips the files of sourceDirPath (and of its subdirectories with recurseSubDirs) into zipFilePath. */
    public static Object zipFiles(ZipWriter owner, String sourceDirPath, String zipFilePath, boolean recurseSubDirs,
            boolean includeBaseDirectory, boolean reportProgress, int jobId, Continuation cont) {
        ZipWriterState state;
        if (cont instanceof ZipWriterState && (((ZipWriterState) cont).stateBits & Integer.MIN_VALUE) != 0) {
            state = (ZipWriterState) cont;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new ZipWriterState(owner, cont);
        }
        Object result = state.result;
        switch (state.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                List<String> files = new ArrayList<>();
                collectFiles(new File(sourceDirPath), recurseSubDirs, files);
                state.stateBits = 1;
                Object written = BuildersKt.withContext(Dispatchers.getIO(),
                        new ZipFilesWriter(owner, sourceDirPath, files, zipFilePath, includeBaseDirectory, null), state);
                if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    // Absolute paths, in name order, so ZipFilesWriter resolves them as they are.
    private static void collectFiles(File dir, boolean recurse, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isFile()) {
                out.add(child.getAbsolutePath());
            } else if (recurse && child.isDirectory()) {
                collectFiles(child, true, out);
            }
        }
    }

    /**
     * Unpacks the archive at zipFilePath (its names read in zipFileCharset when given) into
     * destinationDirPath. An entry whose name leads outside that directory is refused.
     */
    public static Object zipEntries(ZipWriter owner, String zipFilePath, String zipFileCharset,
            String destinationDirPath, boolean reportProgress, int jobId, Continuation cont) {
        ZipFilesWriterState state;
        if (cont instanceof ZipFilesWriterState && (((ZipFilesWriterState) cont).stateBits & Integer.MIN_VALUE) != 0) {
            state = (ZipFilesWriterState) cont;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new ZipFilesWriterState(owner, cont);
        }
        if (state.stateBits != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(state.result);
        try {
            state.startTime = System.currentTimeMillis();
            state.directory = new File(destinationDirPath);
            String root = state.directory.getCanonicalPath() + File.separator;
            state.zipFile = zipFileCharset == null ? new ZipReader(zipFilePath)
                    : new ZipFile(new File(zipFilePath), Charset.forName(zipFileCharset));
            Throwable readError = null;
            try {
                state.entries = Collections.list(state.zipFile.entries()).iterator();
                while (state.entries.hasNext()) {
                    state.entry = (ZipEntry) state.entries.next();
                    state.name = state.entry.getName();
                    state.file = new File(state.directory, state.name);
                    if (!(state.file.getCanonicalPath() + File.separator).startsWith(root)) {
                        throw new SecurityException("Entry is outside of the target dir: " + state.name);
                    }
                    state.flag = state.entry.isDirectory();
                    if (state.flag) {
                        state.file.mkdirs();
                    } else {
                        state.file.getParentFile().mkdirs();
                        InputStream in = state.zipFile.getInputStream(state.entry);
                        state.stream = in;
                        FileOutputStream fileOut = new FileOutputStream(state.file);
                        Throwable copyError = null;
                        try {
                            ByteStreamsKt.copyTo(in, fileOut, 8192);
                        } catch (Throwable t) {
                            copyError = t;
                            throw t;
                        } finally {
                            PreviewUtils.closeSafely(fileOut, copyError);
                            PreviewUtils.closeSafely(in, copyError);
                        }
                    }
                    state.index++;
                }
            } catch (Throwable t) {
                readError = t;
                throw t;
            } finally {
                PreviewUtils.closeSafely(state.zipFile, readError);
            }
            state.endTime = System.currentTimeMillis();
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
