// Stand-in for the Flutter engine's method call result under the name channels.MethodResultSink: where a handler sends
// its answer (a value, an error or not implemented).
package channels;

public interface MethodResultSink {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
