// Stand-in for the Flutter engine's event sink of one incoming stream (obfuscated name gw.i_2): made for the stream
// request handler it belongs to. No Dart listens here: what the app sends (events, errors as {code, message, details},
// the end of the stream) is kept in sent, in order; nothing is kept after the end.
package gw;

import java.util.ArrayList;
import java.util.List;

public class i_2 implements h_2 {
    public final Object handler;
    public final List<Object> sent = new ArrayList<>();
    public boolean ended;

    public i_2(Object handler) {
        this.handler = handler;
    }

    @Override
    public synchronized void success(Object event) {
        if (!ended) {
            sent.add(event);
        }
    }

    @Override
    public synchronized void error(String errorCode, String errorMessage, Object errorDetails) {
        if (!ended) {
            sent.add(new Object[] {errorCode, errorMessage, errorDetails});
        }
    }

    @Override
    public synchronized void endOfStream() {
        ended = true;
    }
}
