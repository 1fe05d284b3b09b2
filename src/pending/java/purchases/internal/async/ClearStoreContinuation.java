package purchases.internal.async;

public final class ClearStoreContinuation extends s20.c_2 {
    public ConfigStore receiver;
    public Object result;
    public int label;
    public final ConfigStore store;

    public ClearStoreContinuation(ConfigStore configStore, s20.c_2 completion) {
        super(completion);
        this.store = configStore;
    }

    /**
     * This sets the sign bit of label and re-enters clear. This method returns whatever clear
     * returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ConfigStore.clear(store, this);
    }
}
