package purchases.internal.async;

/**
 * Keeps resume state for RemoteConfigManager.fetch. invokeSuspend stores the result, sets label's
 * top bit and re-enters fetch with itself.
 */
public final class FetchContinuation extends s20.c_2 {
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public FetchContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return manager.fetch(this);
    }
}
