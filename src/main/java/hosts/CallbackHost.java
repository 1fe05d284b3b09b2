package hosts;

import registry.CallbackRegistry;

/** Holds the registry of callbacks that wait for a reply. */
public class CallbackHost {
    public final CallbackRegistry registry = new CallbackRegistry();
}
