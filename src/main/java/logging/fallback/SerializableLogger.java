/*
 * Makes loggers serializable; readResolve puts the registry's "NOP" logger in place of any
 * deserialized instance.
 */
package logging.fallback;

import logapi.Logger;
import logapi.LoggerRegistry;

import java.io.Serializable;

public abstract class SerializableLogger implements Logger, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public Object readResolve() {
        return LoggerRegistry.getLogger("NOP");
    }
}
