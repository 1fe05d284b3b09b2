/*
 * Field-less event exposed as a single shared INSTANCE, created when the class is initialized.
 */
package app.telemetry.event;

import common.BaseEvent;

public final class PauseEvent extends BaseEvent {
    public static final PauseEvent INSTANCE;
    static {
        PauseEvent pauseEvent = new PauseEvent();
        INSTANCE = pauseEvent;
    }

    public PauseEvent() {
        super();
    }
}
