/*
 * Keeps resume state for a suspended appendAudioData call. invokeSuspend saves the resumed value,
 * sets the top bit of state and calls appendAudioData again with this object so it can continue.
 */
package app.avatar2;

import app.coroutines.Continuation2;

/**
 * Holds the resume state for ZenreVelStream.appendAudioData.
 */
public final class ResultContinuation extends Continuation2 {

    public final ZenreVelStream owner;
    public Object result;

    public int state;

    public ResultContinuation(ZenreVelStream owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.appendAudioData(null, null, this);
    }

}
