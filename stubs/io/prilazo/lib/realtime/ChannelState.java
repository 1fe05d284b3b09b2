// Stand-in for the realtime messaging library's channel states (not served as a plain jar).
package io.prilazo.lib.realtime;

public enum ChannelState {
    initialized,
    attaching,
    attached,
    detaching,
    detached,
    suspended,
    failed
}
