// Stand-in for the Flutter engine's event sink of one incoming stream (obfuscated name gw.i_2): made for the stream
// request handler it belongs to.
package gw;

public class i_2 implements h_2 {
    public final Object handler;

    public i_2(Object handler) {
        this.handler = handler;
    }
}
