/*
 * Keeps only the resume result and a state word for ZipWriter.zipFiles; resuming stores the
 * result, sets the top bit of stateBits with an OR that leaves the low bits, and re-enters
 * zipFiles passing itself.
 */
package app.zip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for ZipWriter.zipFiles()
public final class ZipWriterState extends ContinuationImpl {
    public final ZipWriter owner;
    public Object result;
    public int stateBits;

    public ZipWriterState(ZipWriter owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ZipWriter.zipFiles(this.owner, null, null, false, false, false, 0, this);
    }
}
