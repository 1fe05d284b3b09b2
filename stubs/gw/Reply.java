// Stand-in for the Flutter engine's message reply (BasicMessageChannel.Reply under the name the code calls, m = reply).
package gw;

public interface Reply {
    void m(Object reply);
}
