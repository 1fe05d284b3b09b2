/*
 * Captures a code, byte count and duration; run() forwards them to the owner's session as a
 * DispatchTask, passing the constant 1006.
 */
package app.buffer;

import entries.Entry;

import session.Session;
import session.SessionArgs;

import dispatch.DispatchTask;

import collect.ImmutableList;
import collect.Lists;

import state.SessionState;

public final class EventTask implements Runnable {
    public final ReportContext owner;
    public final int code;
    public final long bytes;
    public final long duration;

    public EventTask(ReportContext owner, int code, long bytes, long duration) {
        this.owner = owner;
        this.code = code;
        this.bytes = bytes;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Session session = owner.session;
        SessionState state = session.handler;
        // The handler's settings must be an ImmutableList, or this cast throws ClassCastException.
        ImmutableList settings = (ImmutableList) state.settings;

        // The first entry, or null when the list is empty.
        SessionArgs args = session.toSessionArgs(
                (settings.isEmpty() ? null : (Entry) Lists.first(settings)));

        // The same args go both to dispatch and into the DispatchTask.
        session.dispatch(args, 1006, new DispatchTask(args, code, bytes, this.duration));
    }
}
