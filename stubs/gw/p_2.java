// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler (obfuscated name gw.p_2).
package gw;

public interface p_2 {
    void onMethodCall(o_2 call, q result);
}
