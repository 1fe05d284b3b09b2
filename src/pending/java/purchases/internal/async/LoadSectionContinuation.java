package purchases.internal.async;

import java.util.List;

/**
 * Keeps resume state for RemoteConfigManager.loadSection in the section, items, result and label
 * fields. invokeSuspend stores the result, sets label's top bit, and calls loadSection with
 * manager, two nulls and itself.
 */
public final class LoadSectionContinuation extends s20.c_2 {
    public ConfigSection section;
    public List items;
    public Object result;
    public int label;
    public final RemoteConfigManager manager;

    public LoadSectionContinuation(RemoteConfigManager remoteConfigManager, s20.c_2 completion) {
        super(completion);
        this.manager = remoteConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RemoteConfigManager.loadSection(manager, null, null, this);
    }
}
