package purchases.internal.async;

/**
 * Keeps resume state for RemoteConfigManager.loadKey in the receiver, key, value, result and label
 * fields. invokeSuspend stores the result, sets label's top bit, and calls the static loadKey with
 * manager, two nulls and itself.
 */
public final class LoadKeyContinuation extends s20.c_2 {
    public RemoteConfigManager receiver;
    public String key;
    public String value;
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public LoadKeyContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RemoteConfigManager.loadKey(manager, null, null, this);
    }
}
