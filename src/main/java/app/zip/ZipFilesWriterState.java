/*
 * Holds the locals of ZipWriter.zipEntries between suspensions: the directory, names, entry
 * iterator, open ZipFile and stream, counters and timings. On resume, invokeSuspend records the
 * result, sets the top bit of stateBits and calls zipEntries again with null, false and 0 for the
 * other arguments, passing itself as the continuation.
 */
package app.zip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Closeable;
import java.io.File;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Continuation for ZipWriter.zipEntries()
public final class ZipFilesWriterState extends ContinuationImpl {
    public final ZipWriter owner;
    public File directory;
    public String name;
    public File file;
    public Iterator entries;
    public ZipFile zipFile;
    public ZipEntry entry;
    public Closeable stream;
    public int index;
    public double endTime;
    public boolean flag;
    public Object result;
    public double startTime;
    public int stateBits;

    public ZipFilesWriterState(ZipWriter owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ZipWriter.zipEntries(this.owner, null, null, null, false, 0, this);
    }
}
