// Stand-in for the Flutter engine's EventChannel.StreamHandler (obfuscated name gw.j_2).
package gw;

public interface j_2 {
    void onListen(Object arguments, h_2 events);

    void onCancel(Object arguments);
}
