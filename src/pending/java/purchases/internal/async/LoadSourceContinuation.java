package purchases.internal.async;

/**
 * Keeps resume state for RemoteConfigManager.loadSource in the section, receiver, result and label
 * fields. invokeSuspend stores the result, sets label's top bit, and calls loadSource with
 * manager, null and itself.
 */
public final class LoadSourceContinuation extends s20.c_2 {
    public ConfigSection section;
    public RemoteConfigManager receiver;
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public LoadSourceContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RemoteConfigManager.loadSource(manager, null, this);
    }
}
