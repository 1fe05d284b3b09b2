// Stand-in for the realtime messaging library's channel events (not served as a plain jar): the
// states, plus update for a change that keeps the state.
package io.prilazo.lib.realtime;

public enum ChannelEvent {
    initialized,
    attaching,
    attached,
    detaching,
    detached,
    suspended,
    failed,
    update
}
