package app.avatar2;

import app.coroutines.Continuation2;

/**
 * Holds the resume state for ZenreVelStream.stopStream, including the entity and index reached so
 * far.
 */
public final class StateContinuation extends Continuation2 {

    public int index;

    public final ZenreVelStream owner;
    public AvatarPlatformView entity;

    public Object result;

    public int flags;

    public StateContinuation(ZenreVelStream zenreVelStream, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zenreVelStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags to mark a resume before stopStream is re-entered with this
        // continuation alone.
        this.flags |= 0x80000000;
        ZenreVelStream this$0 = this.owner;
        return this$0.stopStream(this);
    }
}
