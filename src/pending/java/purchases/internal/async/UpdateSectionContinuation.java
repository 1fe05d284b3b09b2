package purchases.internal.async;

/**
 * Keeps resume state for RemoteConfigManager.updateSection in the receiver, section, text, result
 * and label fields. invokeSuspend stores the result, sets label's top bit, and calls updateSection
 * with two nulls and itself.
 */
public final class UpdateSectionContinuation extends s20.c_2 {
    public RemoteConfigManager receiver;
    public ConfigSection section;
    public String text;
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public UpdateSectionContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return manager.updateSection(null, null, this);
    }
}
