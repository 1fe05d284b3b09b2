// Stand-in for the Flutter engine's MethodChannel.Result (obfuscated name gw.q).
package gw;

public interface q {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
