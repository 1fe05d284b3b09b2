package app.holder;

import logging.fallback.DelegatingLogger;

// Pure holder — no methods.
public final class Bucket {
    /**
     * Both fields are public and mutable, and callers assign them directly.
     */
    public DelegatingLogger schema;
    public Object[] values;
}
