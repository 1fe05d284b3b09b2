/*
 * Resume state for ProfileOptimizer.benchmarkFull, holding a ModelId, a Function1, a
 * BenchmarkFactory, a List, six untyped slots, an Iterator and five ints across suspensions; the
 * Iterator keeps a position in a collection between resumes.
 */
package app.avatar.profile;

import com.example.liteavatar.api.ModelId;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class BatchLoadContinuation extends ContinuationImpl {
    public ProfileOptimizer L$0;
    public ModelId L$1;
    public Function1 L$2;
    public BenchmarkFactory L$3;
    public List L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public Iterator L$11;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public BatchLoadContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resume, and benchmarkFull gets only nulls and zeros
        // here, so its state comes from the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.service.benchmarkFull(null, null, 0, 0, 0, this);
    }
}
