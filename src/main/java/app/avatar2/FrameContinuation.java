package app.avatar2;

import app.coroutines.Continuation2;

/**
 * Holds the resume state for ZenreVelStream.primeUtterance: the entity, frame bytes, index and
 * timestamp reached so far.
 */
public final class FrameContinuation extends Continuation2 {

    public AvatarPlatformView entity;
    public final ZenreVelStream owner;

    public byte[] frameBytes;

    public int index;
    public long timestamp;
    public Object result;
    public int flags;

    public FrameContinuation(ZenreVelStream zenreVelStream, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zenreVelStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags to mark a resume, then re-enters primeUtterance with null and
        // 0. The saved fields carry the progress.
        this.flags |= 0x80000000;
        return this.owner.primeUtterance(null, 0, this);
    }

}
