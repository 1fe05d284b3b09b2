/*
 * Keeps resume state for a suspended feedAudio call. When resumed, invokeSuspend saves the
 * incoming value in result, sets the top bit of state and calls feedAudio again with this object,
 * so the call carries on from the saved state.
 */
package app.avatar2;

import app.coroutines.Continuation2;

/**
 * Holds the resume state for ZenreVelStream.feedAudio, including the pending bytes.
 */
public final class ByteArrayContinuation extends Continuation2 {

    public byte[] bytes;
    public final ZenreVelStream owner;
    public Object result;

    public int state;

    public ByteArrayContinuation(ZenreVelStream zenreVelStream, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zenreVelStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.feedAudio(null, 0, this);
    }

}
