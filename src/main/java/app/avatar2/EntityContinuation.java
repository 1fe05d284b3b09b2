package app.avatar2;

import app.coroutines.Continuation2;

/**
 * Holds the resume state for ZenreVelStream.endAudio, including the entity and index reached so
 * far.
 */
public final class EntityContinuation extends Continuation2 {

    public AvatarPlatformView entity;
    public int index;
    public final ZenreVelStream owner;
    public Object result;

    public int flags;

    public EntityContinuation(ZenreVelStream zenreVelStream, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zenreVelStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags to mark a resume before re-entering endAudio. The null and 0
        // arguments give way to the saved fields.
        this.flags |= 0x80000000;
        return this.owner.endAudio(null, 0, this);
    }

}
