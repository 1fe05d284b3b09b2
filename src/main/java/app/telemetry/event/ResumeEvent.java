/*
 * Field-less event whose shared INSTANCE is built once during class initialization.
 */
package app.telemetry.event;

import common.BaseEvent;

public final class ResumeEvent extends BaseEvent {
    public static final ResumeEvent INSTANCE;
    static {
        ResumeEvent resumeEvent = new ResumeEvent();
        INSTANCE = resumeEvent;
    }

    public ResumeEvent() {
        super();
    }
}
