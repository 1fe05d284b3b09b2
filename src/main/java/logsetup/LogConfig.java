package logsetup;

import logging.Logger2;

/** The shared logger that push data and image blocks keep as a field. */
public final class LogConfig {
    public static final Logger2 INSTANCE = new Logger2();

    /** The same logger, under the name the block views read. */
    public static final Logger2 DEFAULT = INSTANCE;

    private LogConfig() {
    }
}
