/*
 * Resumes a suspended bt.c_2 emit: invokeSuspend stores the result, sets label's sign bit, then
 * calls collector.emit again with itself.
 */
package helpcenter;

public final class EmitContinuation extends s20.c_2 {
    public final bt.c_2 collector;
    public Object result;
    public int label;

    public EmitContinuation(bt.c_2 collector, q20.e_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
