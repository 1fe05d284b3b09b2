/*
 * Keeps resume state for RemoteConfigManager.checkStore. invokeSuspend saves the delivered result,
 * sets label's top bit and calls checkStore again with itself as the continuation.
 */
package purchases.internal.async;

public final class CheckStoreContinuation extends s20.c_2 {
    public RemoteConfigManager receiver;
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public CheckStoreContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return manager.checkStore(this);
    }
}
